/*
 * perform looks both views up on the CompareFragment at each call, so it follows any views the
 * fragment has swapped in since.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/**
 * Copies the right view's zoom onto the left view, keeping the comparison aligned.
 */
class CompareRightTouchListener implements ActionCallback {
	final CompareFragment owner;

	CompareRightTouchListener(CompareFragment owner) {
		this.owner = owner;
	}

	@Override
	public void perform() {
		BitmapUtils.clearMemory();
		owner.leftView.setZoom(owner.rightView);
	}
}
