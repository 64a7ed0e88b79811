/*
 * Counterpart of LeftZoomCallback: on a touch of the right image, clears memory and then sets the
 * left view's zoom from the right one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class RightZoomCallback implements ActionCallback {
	final MirrorPreviewFragment owner;

	RightZoomCallback(MirrorPreviewFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
