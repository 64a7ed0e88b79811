package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Gives the zoom view the zoom of its partner pane, zoomLevel.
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
