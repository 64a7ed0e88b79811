/*
 * Sets opacity on the holder's GPUImageOpacityFilter from a progress value passed through toRange
 * with bounds 0 and 1.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;

class OpacitySeekHandler extends SeekHandler {
    OpacitySeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageOpacityFilter) getFilter()).setOpacity(toRange(progress, 0.0f, 1.0f));
    }
}
