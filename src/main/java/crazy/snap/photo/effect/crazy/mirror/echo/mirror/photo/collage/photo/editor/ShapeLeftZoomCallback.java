/*
 * When the left shape image is touched, clears memory and then sets the right view's zoom from the
 * left one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class ShapeLeftZoomCallback implements ActionCallback {
	final ShapeOverlayFragment owner;

	ShapeLeftZoomCallback(ShapeOverlayFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
