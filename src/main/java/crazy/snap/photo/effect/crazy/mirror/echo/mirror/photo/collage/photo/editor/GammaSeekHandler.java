/*
 * Passes a progress value through toRange into setGamma on the holder's filter, which must be a
 * GPUImageGammaFilter for the cast to succeed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;

class GammaSeekHandler extends SeekHandler {
    GammaSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    /**
     * The gamma goes from 0 to 2.
     */
    @Override
    public void applyProgress(int progress) {
        ((GPUImageGammaFilter) getFilter()).setGamma(toRange(progress, 0.0f, 2.0f));
    }
}
