/*
 * Callback set by ShapeMirrorFragment on rightView; calls BitmapUtils.clearMemory, then
 * leftView.setZoom with rightView.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class SyncLeftZoomAction implements ActionCallback {

	final ShapeMirrorFragment fragment;

	SyncLeftZoomAction(ShapeMirrorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		fragment.leftView.setZoom(fragment.rightView);
	}

}
