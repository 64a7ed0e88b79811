/*
 * Zoom callback that PairPhotoFragment sets on its left view.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class PairLeftZoomListener
        implements ActionCallback {

    final PairPhotoFragment owner;

    PairLeftZoomListener(PairPhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        // The left view is the source and the right view the target; PairRightZoomListener swaps
        // them.
        owner.rightView.setZoom(owner.leftView);
    }
}
