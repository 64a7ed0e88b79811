package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.bg;

class GammaSeekHandler extends SeekHandler {
    GammaSeekHandler(FilterHolder filterHolder) {
        super(filterHolder);
    }

    /**
     * This handler also calls b, with bounds 0 to 2.
     */
    @Override
    public void applyProgress(int progress) {
        ((bg) getFilter()).b(toRange(progress, 0.0f, 2.0f));
    }
}
