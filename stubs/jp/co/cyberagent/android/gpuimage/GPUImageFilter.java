/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here; kept under its obfuscated names): the picture comes back unchanged and filters only keep the values set on them. */
package jp.co.cyberagent.android.gpuimage;

/** The base filter: its first and second adjustable values, as the setters a and b set them. */
public class GPUImageFilter {
    public float valueA;
    public float valueB;

    public void a(float value) {
        valueA = value;
    }

    public void b(float value) {
        valueB = value;
    }
}
