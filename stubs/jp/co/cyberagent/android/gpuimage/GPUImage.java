/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here): the picture comes back unchanged and filters only keep the values set on them. Filters that no caller identifies keep the obfuscated names the code calls them by. */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    public GPUImage(Context context) {
    }

    /** There is no renderer to hand the filter to. */
    public void setFilter(GPUImageFilter filter) {
    }

    /** Asks for a new render; there is no surface to render to. */
    public void requestRender() {
    }

    /**
     * Returns an unfiltered mutable copy; the library renders the picture through the filter that
     * was set.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
