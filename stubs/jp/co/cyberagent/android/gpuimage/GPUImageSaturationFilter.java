/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here): the picture comes back unchanged and filters only keep the values set on them. Filters that no caller identifies keep the obfuscated names the code calls them by. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    /**
     * Only stored here; the library hands it to its shader.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
