/*
 * Zoom callback that PairPhotoFragment sets on its right view.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class PairRightZoomListener
        implements ActionCallback {

    final PairPhotoFragment owner;

    PairRightZoomListener(PairPhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        BitmapUtils.clearMemory();
        // The right view is the source handed to the left view's setZoom.
        owner.leftView.setZoom(owner.rightView);
    }
}
