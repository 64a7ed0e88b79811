/*
 * Main touch handler for the PCPE_ACT_77 image. Every event goes first to the scale and gesture
 * detectors; then, while the state is NONE, DRAG or FLING, the event drives dragging. After each
 * event the matrix is pushed to the view and the optional user touch and transform listeners are
 * notified.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
	final PCPE_ACT_77 activity;
	private PointF lastPoint;

	ImageTouchListener(PCPE_ACT_77 activity) {
		this.activity = activity;
		lastPoint = new PointF();
	}

	@SuppressLint("ClickableViewAccessibility")
    @Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detectors run first so a pinch can switch the state to ZOOM before the drag logic
		// below checks it.
		activity.scaleDetector.onTouchEvent(event);
		activity.gestureDetector.onTouchEvent(event);
		PointF currentPoint = new PointF(event.getX(), event.getY());
		if (activity.state == TouchState.NONE || activity.state == TouchState.DRAG || activity.state == TouchState.FLING) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					lastPoint.set(currentPoint);
					// A new touch stops any running fling, so the finger takes over.
					if (activity.fling != null) {
						activity.fling.cancel();
					}
					activity.setState(TouchState.DRAG);
					break;
					
				case MotionEvent.ACTION_MOVE:
					if (activity.state == TouchState.DRAG) {
						// Deltas are measured from the previous event, not from where the drag
						// began, because lastPoint is updated after each move.
						float deltaX = currentPoint.x - lastPoint.x;
						float deltaY = currentPoint.y - lastPoint.y;
						// Each axis's step goes through fixDragTranslation with that axis's view
						// and image sizes before it is applied, and fixTranslation then corrects
						// the resulting offset.
						float fixTransX = activity.fixDragTranslation(deltaX, activity.viewWidth, activity.getImageWidth());
						float fixTransY = activity.fixDragTranslation(deltaY, activity.viewHeight, activity.getImageHeight());
						activity.matrix.postTranslate(fixTransX, fixTransY);
						activity.fixTranslation();
						lastPoint.set(currentPoint.x, currentPoint.y);
					}
					break;
					
				// Ending the touch returns the state to NONE, so later moves do nothing until a
				// new ACTION_DOWN.
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					activity.setState(TouchState.NONE);
					break;
			}
		}
		activity.setImageMatrix(activity.matrix);
		if (activity.userTouchListener != null) {
			activity.userTouchListener.onTouch(v, event);
		}
		if (activity.transformListener != null) {
			activity.transformListener.onTransform();
		}
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

}
