/*
 * Sets saturation on the holder's GPUImageSaturationFilter from a progress value passed through
 * toRange with bounds 0 and 2.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

class SaturationSeekHandler extends SeekHandler {
    SaturationSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageSaturationFilter) getFilter()).setSaturation(toRange(progress, 0.0f, 2.0f));
    }
}
