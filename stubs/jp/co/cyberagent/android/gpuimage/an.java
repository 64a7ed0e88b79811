/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here; kept under its obfuscated names): the picture comes back unchanged and filters only keep the values set on them. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** A two-input filter: it keeps its second picture. */
public class an extends GPUImageFilter {
    public Bitmap bitmap;

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
