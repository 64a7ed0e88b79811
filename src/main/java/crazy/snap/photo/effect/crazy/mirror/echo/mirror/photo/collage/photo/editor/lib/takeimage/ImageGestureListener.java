/*
 * Turns gestures detected on the PCPE_ACT_77 image into zoom and fling actions, first giving an
 * optional doubleTapListener the chance to handle taps. A double tap animates between minScale and
 * maxScale, and a fling starts a FlingRunnable. A long press becomes the view's long click, and a
 * confirmed single tap becomes its click when no doubleTapListener is set.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final PCPE_ACT_77 activity;

	ImageGestureListener(PCPE_ACT_77 activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (activity.doubleTapListener != null) {
			consumed = activity.doubleTapListener.onDoubleTap(e);
		}
		// The built-in zoom runs only while no drag, pinch or fling is in progress, even if the
		// external listener has already consumed the tap.
		if (activity.state == TouchState.NONE) {
			// Example: with minScale 1 and maxScale 3, a double tap at zoom 1 targets 3, while at
			// any other zoom, such as 2, it targets 1.
			float targetZoom = (activity.currentZoom == activity.minScale) ? activity.maxScale : activity.minScale;
			ZoomAnimator zoomAnimator = new ZoomAnimator(activity, targetZoom, e.getX(),
					e.getY(), false);
			activity.postOnAnimationCompat(zoomAnimator);
			consumed = true;
		}
		return consumed;
	}
	
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (activity.doubleTapListener != null) {
			return activity.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Any earlier fling is stopped first, so the old runnable no longer moves the matrix once
		// the new one starts.
		if (activity.fling != null) {
			activity.fling.cancel();
		}
		activity.fling = new FlingRunnable(activity, (int) velocityX, (int) velocityY);
		activity.postOnAnimationCompat(activity.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		activity.performLongClick();
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (activity.doubleTapListener != null) {
			return activity.doubleTapListener.onSingleTapConfirmed(e);
		}
		return activity.performClick();
	}
}
