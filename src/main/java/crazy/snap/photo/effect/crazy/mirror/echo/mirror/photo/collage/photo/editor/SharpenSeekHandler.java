/*
 * Sets sharpness on the holder's GPUImageSharpenFilter from a progress value passed through
 * toRange with bounds 0 and 5.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

class SharpenSeekHandler extends SeekHandler {
    SharpenSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageSharpenFilter) getFilter()).setSharpness(toRange(progress, 0.0f, 5.0f));
    }
}
