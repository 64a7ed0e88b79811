/*
 * Turns raw MotionEvents into a two-finger gesture. While two or more pointers are down, it
 * updates the focus, span vector and span on each event. It calls onScaleBegin until that accepts,
 * then onScale on each move, and onScaleEnd once when the gesture ends.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: the point between them, the vector from the first to
 * the second, and how far apart they are against the reference, which stays at the start of the
 * gesture until the listener's onScale accepts a step.
 */
class MultiTouchDetector {
    private final TouchGestureListener listener;
    private final Vector2D currentSpanVector = new Vector2D();
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float currentSpan;
    private float referenceSpan;

    MultiTouchDetector(TouchGestureListener listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Any finger lifting ends the gesture, even with three fingers down. The next event with
        // two pointers starts a new gesture.
        boolean ends = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP || event.getPointerCount() < 2;
        if (ends) {
            if (inProgress) {
                inProgress = false;
                listener.onScaleEnd(view, this);
            }
            // Returns true on every event so the view keeps receiving the rest of the gesture.
            return true;
        }
        currentSpanVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        currentSpan = currentSpanVector.length();
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        if (!inProgress) {
            referenceSpan = currentSpan;
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && listener.onScale(view, this)) {
            // The reference moves only on acceptance. Spans of 200 then 250 give 1.25. If that
            // step is accepted, a next span of 300 gives 1.2; if it is refused, 1.5.
            referenceSpan = currentSpan;
        }
        return true;
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /**
     * The same object is overwritten on each event, so read it inside the callback.
     */
    Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    float getScaleFactor() {
        // A zero reference span, with both fingers on one point, yields 1.
        return referenceSpan > 0 ? currentSpan / referenceSpan : 1f;
    }
}
