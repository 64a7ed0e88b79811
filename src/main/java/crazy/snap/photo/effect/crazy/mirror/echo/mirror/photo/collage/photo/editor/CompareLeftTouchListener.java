/*
 * perform reads both views from the CompareFragment each time it runs, so it always acts on
 * whatever views the fragment holds at that moment.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Copies the left view's zoom onto the right view, keeping the comparison aligned.
 */
class CompareLeftTouchListener implements ActionCallback {
	final CompareFragment owner;

	CompareLeftTouchListener(CompareFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.rightView.setZoom(owner.leftView);
	}
}
