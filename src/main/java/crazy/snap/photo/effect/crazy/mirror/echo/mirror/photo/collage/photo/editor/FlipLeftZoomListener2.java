package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class FlipLeftZoomListener2
        implements ActionCallback {

    final FlipPairFragment owner;

    FlipLeftZoomListener2(FlipPairFragment owner) {
        this.owner = owner;
    }



    /**
     * Copies the left view's zoom onto the right view so both stay in step.
     */
    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        owner.rightView.setZoom(owner.leftView);
    }
}
