/*
 * Drives the vignette start of the holder's filter from a seek progress value through toRange; the
 * filter must be a GPUImageVignetteFilter or the cast throws.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

class VignetteSeekHandler extends SeekHandler {
    VignetteSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    /**
     * Sets where the vignette starts, with bounds 0 to 1.
     */
    @Override
    public void applyProgress(int progress) {
        ((GPUImageVignetteFilter) getFilter()).setVignetteStart(toRange(progress, 0.0f, 1.0f));
    }
}
