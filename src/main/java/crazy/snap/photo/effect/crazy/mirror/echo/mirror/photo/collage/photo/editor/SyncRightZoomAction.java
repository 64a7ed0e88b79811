/*
 * Callback set by ShapeMirrorFragment on leftView; calls BitmapUtils.clearMemory, then
 * rightView.setZoom with leftView.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class SyncRightZoomAction implements ActionCallback {

	final ShapeMirrorFragment fragment;

	SyncRightZoomAction(ShapeMirrorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		fragment.rightView.setZoom(fragment.leftView);
	}
}
