/*
 * ActionCallback that calls BitmapUtils.clearMemory and then copies leftView's zoom onto
 * rightView, both views being read from the FlipPairFragment it holds.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class FlipPairLeftZoomListener
        implements ActionCallback {

    final FlipPairFragment owner;

    FlipPairLeftZoomListener(FlipPairFragment owner) {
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
