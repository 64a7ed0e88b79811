package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class ZoomRestoreAction implements ZoomRestorer {
    final MirrorEffectFragment1 owner;

    ZoomRestoreAction(MirrorEffectFragment1 fragment) {
        this.owner = fragment;
    }

    @Override
    public void restoreZoom() {
        // The global ZoomState is reset first, so the owner's saved zoomLevel is the last value
        // applied.
        ZoomState.reset();
        owner.zoomView.setZoom(owner.zoomLevel);
    }
}
