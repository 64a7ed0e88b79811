package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class LeftPairZoomListener
        implements ResettableAction {

    final DoublePhotoFragment owner;

    LeftPairZoomListener(DoublePhotoFragment owner) {
        this.owner = owner;
    }



    /**
     * Copies the left view's zoom onto the right view so both stay in step.
     */
    @Override
    public void applyZoom() {
        BitmapUtils.onImageChanged();
        owner.rightView.setZoom(owner.leftView);
    }
}
