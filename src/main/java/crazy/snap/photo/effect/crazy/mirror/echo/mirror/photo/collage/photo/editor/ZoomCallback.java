package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * When performed, applies the owner's stored zoom.
 */
class ZoomCallback implements ActionCallback {
    final MirrorEffectFragment11 owner;

    ZoomCallback(MirrorEffectFragment11 owner2) {
        owner = owner2;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        owner.zoomView.setZoom(owner.zoomLevel);
    }
}
