package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Attached to ShapeMirrorFragment's right view. On every change it copies the right zoom onto the
 * left view.
 */
class SyncLeftZoomAction implements OnTouchImageViewListener {

	final ShapeMirrorFragment fragment;

	SyncLeftZoomAction(ShapeMirrorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTouchChanged() {
		BitmapUtils.notifyTouch();
		fragment.leftView.setZoom(fragment.rightView);
	}

}
