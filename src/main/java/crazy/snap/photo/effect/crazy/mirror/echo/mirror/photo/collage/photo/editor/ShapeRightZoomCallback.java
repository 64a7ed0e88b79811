/*
 * When the right shape image is touched, clears memory and then sets the left view's zoom from the
 * right one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class ShapeRightZoomCallback implements ActionCallback {
	final ShapeOverlayFragment owner;

	ShapeRightZoomCallback(ShapeOverlayFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
