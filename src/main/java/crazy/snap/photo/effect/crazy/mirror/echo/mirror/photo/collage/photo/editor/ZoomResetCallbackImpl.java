package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Puts the zoom view back to the fragment's stored level.
 */
class ZoomResetCallbackImpl implements ActionCallback {

    final MirrorEffectFragment11 zoomHolder;

    ZoomResetCallbackImpl(MirrorEffectFragment11 param) {
        zoomHolder = param;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        zoomHolder.zoomView.setZoom(zoomHolder.zoomLevel);
    }
}
