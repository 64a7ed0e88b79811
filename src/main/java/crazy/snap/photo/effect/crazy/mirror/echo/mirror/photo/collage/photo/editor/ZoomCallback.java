package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * When performed, refreshes the editor, then applies the owner's stored zoom.
 */
class ZoomCallback implements ActionCallback {
    final Fragment_10 owner;

    ZoomCallback(Fragment_10 owner2) {
        owner = owner2;
    }

    @Override
    public void perform() {
        EditorHelper.refresh();
        owner.zoomView.setZoom(owner.zoom);
    }
}
