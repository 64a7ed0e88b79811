package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * When performed, gives the owner's zoom view the zoom of its partner pane.
 */
class ZoomCallback implements ActionCallback {
    final MirrorEffectFragment11 owner;

    ZoomCallback(MirrorEffectFragment11 arrangement) {
        owner = arrangement;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        owner.zoomView.setZoom(owner.zoomLevel);
    }
}
