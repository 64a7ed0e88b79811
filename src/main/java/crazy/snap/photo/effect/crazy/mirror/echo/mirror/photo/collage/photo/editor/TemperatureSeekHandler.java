/*
 * Sets white-balance temperature on the holder's GPUImageWhiteBalanceFilter from a progress value
 * passed through toRange with bounds 2000 and 8000.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

class TemperatureSeekHandler extends SeekHandler {
    TemperatureSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageWhiteBalanceFilter) getFilter()).setTemperature(toRange(progress, 2000.0f, 8000.0f));
    }
}
