/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here): the picture comes back unchanged and filters only keep the values set on them. Filters that no caller identifies keep the obfuscated names the code calls them by. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** A two-input filter: it keeps its second picture. */
public class an extends GPUImageFilter {
    public Bitmap bitmap;

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
