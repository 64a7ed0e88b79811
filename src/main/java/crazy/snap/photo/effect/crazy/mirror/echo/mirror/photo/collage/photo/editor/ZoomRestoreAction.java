/*
 * Callback that clears BitmapUtils memory and then sets the fragment's zoomView to its zoomLevel,
 * reading that level when perform runs.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class ZoomRestoreAction implements ActionCallback {
    final MirrorEffectFragment1 owner;

    ZoomRestoreAction(MirrorEffectFragment1 fragment) {
        this.owner = fragment;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        owner.zoomView.setZoom(owner.zoomLevel);
    }
}
