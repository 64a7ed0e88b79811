/* Stand-in for GPUImage for Android (an OpenGL renderer, not rebuilt here; kept under its obfuscated names): the picture comes back unchanged and filters only keep the values set on them. */
package jp.co.cyberagent.android.gpuimage;

public class ap extends GPUImageFilter {
}
