package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class SwapRightZoomListener
        implements ResettableAction {

    final SwapPairFragment owner;

    SwapRightZoomListener(SwapPairFragment owner) {
        this.owner = owner;
    }

    /**
     * Copies the right view's zoom onto the left view so both stay in step.
     */
    @Override
    public void applyZoom() {
        BitmapUtils.onImageChanged();
        owner.leftView.setZoom(owner.rightView);
    }
}
