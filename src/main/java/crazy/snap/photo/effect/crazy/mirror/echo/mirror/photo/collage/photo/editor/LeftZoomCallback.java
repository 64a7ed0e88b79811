/*
 * When the left image reports a touch, frees memory through BitmapUtils.clearMemory and then sets
 * the right view's zoom from the left one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class LeftZoomCallback implements ActionCallback {
	final MirrorPreviewFragment owner;

	LeftZoomCallback(MirrorPreviewFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
