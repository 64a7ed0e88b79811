/*
 * Zoom callback that SwapPairFragment sets on its right view.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class SwapRightZoomListener
        implements ActionCallback {

    final SwapPairFragment owner;

    SwapRightZoomListener(SwapPairFragment owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        // The right view is the source passed to the left view's setZoom.
        owner.leftView.setZoom(owner.rightView);
    }
}
