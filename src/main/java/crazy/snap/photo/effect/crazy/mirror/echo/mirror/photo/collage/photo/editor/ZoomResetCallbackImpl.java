package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Clears the bitmap cache, then puts the zoom view back to the fragment's stored level.
 */
class ZoomResetCallbackImpl implements ActionCallback {

    final MirrorEffectFragment11 zoomHolder;

    ZoomResetCallbackImpl(MirrorEffectFragment11 param) {
        zoomHolder = param;
    }

    @Override
    public void perform() {
        // The cache is cleared before the zoom is reapplied.
        BitmapUtils.clearCache();
        zoomHolder.zoomView.setZoom(zoomHolder.zoomLevel);
    }
}
