/*
 * ActionCallback that calls BitmapUtils.clearMemory and then copies rightView's zoom onto
 * leftView, both views being read from the FlipPairFragment it holds.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class FlipPairRightZoomListener
        implements ActionCallback {

    final FlipPairFragment owner;

    FlipPairRightZoomListener(FlipPairFragment owner) {
        this.owner = owner;
    }

    /**
     * Copies the right view's zoom onto the left view so both stay in step.
     */
    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        owner.leftView.setZoom(owner.rightView);
    }
}
