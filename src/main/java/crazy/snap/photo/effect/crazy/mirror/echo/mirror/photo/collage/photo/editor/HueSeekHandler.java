/*
 * Sets the hue of the holder's GPUImageHueFilter from a progress value passed through toRange with
 * bounds -4 and 4.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

class HueSeekHandler extends SeekHandler {
    HueSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageHueFilter) getFilter()).setHue(toRange(progress, -4.0f, 4.0f));
    }
}
