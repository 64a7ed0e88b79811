/*
 * Main touch handler for a PCPE_ACT_60. Each event goes first to the scale and gesture detectors.
 * Then, only while the state is NONE, DRAG or FLING, a down starts a drag, moves shift the image
 * matrix and an up ends the drag. Every event then reapplies the matrix, is forwarded to
 * userTouchListener and runs changeCallback.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener
        implements View.OnTouchListener {

    final PCPE_ACT_60 activity;

    private PointF lastPoint = new PointF();

    ImageTouchListener(PCPE_ACT_60 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors run before the switch, so a pinch that begins on this event has already
        // set ZOOM, which keeps the drag code out.
        this.activity.scaleDetector.onTouchEvent(event);
        activity.gestureDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());

        if (activity.state == TouchState.NONE
                || activity.state == TouchState.DRAG
                || activity.state == TouchState.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(curr);
                    // A touch during a fling stops it; cancel sets NONE, and DRAG then replaces
                    // that.
                    if (activity.fling != null) {
                        activity.fling.cancel();
                    }
                    activity.setState(TouchState.DRAG);
                    break;

                case  MotionEvent.ACTION_MOVE:
                    if (activity.state == TouchState.DRAG) {
                        float deltaY = curr.y - lastPoint.y;
                        float deltaX = curr.x - lastPoint.x;
                        // Each axis's step since the previous event passes through
                        // fixDragTranslation with that axis's view and image size. lastPoint is
                        // updated afterwards, so the next move measures only new distance.
                        float fixTransX = activity.fixDragTranslation(deltaX, activity.viewWidth,
                                activity.getImageWidth());
                        float fixTransY = activity.fixDragTranslation(deltaY, activity.viewHeight,
                                activity.getImageHeight());
                        activity.matrix.postTranslate(fixTransX, fixTransY);
                        activity.fixTranslation();
                        lastPoint.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    activity.setState(TouchState.NONE);
                    break;
            }
        }
        
        activity.setImageMatrix(activity.matrix);

        // call the custom onTouchListener
        if(activity.userTouchListener != null)
            activity.userTouchListener.onTouch(v, event);
        
        // callback
        if(activity.changeCallback != null) {
            activity.changeCallback.perform();
        }
        
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture's events coming
        // to this listener.
        return true; // indicate event was handled
    }
}
