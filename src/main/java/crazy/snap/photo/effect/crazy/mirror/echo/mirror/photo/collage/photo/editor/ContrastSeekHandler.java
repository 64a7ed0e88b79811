/*
 * Sets contrast on the holder's filter from a progress value passed through toRange with bounds 0
 * and 2; the filter must be a GPUImageContrastFilter or the cast throws.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

class ContrastSeekHandler extends SeekHandler {
    ContrastSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageContrastFilter) getFilter()).setContrast(toRange(progress, 0.0f, 2.0f));
    }
}
