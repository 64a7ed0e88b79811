package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Routes detected gestures into fling, click and long-click actions on PCPE_ACT_60, giving
 * doubleTapListener the first say where one is set.
 */
class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    final PCPE_ACT_60 activity;

    ImageGestureListener(PCPE_ACT_60 activity) {
        this.activity = activity;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        
        if (activity.doubleTapListener != null) {
            consumed = activity.doubleTapListener.onDoubleTap(e);
        }
        
        // In state NONE the double tap counts as consumed, even if the listener returned false.
        if (activity.state == TouchState.NONE) {
            float targetZoom = (activity.currentZoom == activity.minZoom) ?
                    activity.maxZoom : activity.minZoom;
            consumed = true;
        }
        return consumed;
    }


    /**
     * Consume any double tap events on the detector if a secondary
     * double tap event notification is set. Otherwise, allow the event to continue up
     * the view hierarchy.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return (activity.doubleTapListener != null) ?
                activity.doubleTapListener.onDoubleTapEvent(e) : false;
    }

    /**
     * Cancels any running fling and starts a new fling animation
     * based on the supplied velocity.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {
        // The previous fling is cancelled first so it stops moving the matrix before the new one
        // starts.
        if (activity.fling != null) {
            activity.fling.cancel();
        }
        activity.fling = new FlingRunnable(activity, (int) velocityX, (int) velocityY);
        activity.postOnAnimation(activity.fling);
        // The superclass result is returned, which SimpleOnGestureListener leaves as false.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * A long press is passed on as a long click on the view.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        activity.performLongClick();
    }



    /**
     * Pass the event to a double tap listener if one is set. If not, the
     * event is handled as a click on the view.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return (activity.doubleTapListener != null) ?
                activity.doubleTapListener.onSingleTapConfirmed(e) : activity.performClick();
    }
}
