package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.bf;

class VignetteSeekHandler extends SeekHandler {
    VignetteSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    /**
     * This handler calls b, not a, on the filter, with bounds 0 to 1.
     */
    @Override
    public void applyProgress(int progress) {
        ((bf) getFilter()).b(toRange(progress, 0.0f, 1.0f));
    }
}
