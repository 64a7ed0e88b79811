/*
 * Turns pinch gestures into zoom on a PCPE_ACT_60. The state is ZOOM from onScaleBegin until
 * onScaleEnd, and each onScale step passes the detector's factor and focus point to scaleImage,
 * then runs changeCallback.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.ScaleGestureDetector;

class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final PCPE_ACT_60 activity;

    ImageScaleListener(PCPE_ACT_60 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // getScaleFactor is relative to the previous scale event, not to the start of the gesture,
        // so each call receives only the latest change.
        activity.scaleImage(
                scaleFactor,
                detector.getFocusX(),
                detector.getFocusY(),
                true);
        
        // callback
        if(activity.changeCallback != null) {
            activity.changeCallback.perform();
        }
        
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        activity.setState(TouchState.ZOOM);
        // Returning true keeps the detector reporting the rest of this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        // Going back to NONE lets ImageTouchListener handle single-finger drags again.
        activity.setState(TouchState.NONE);
        float targetZoom = activity.currentZoom;
        if (activity.currentZoom > activity.maxZoom) {
            targetZoom = activity.maxZoom;
        }
        else if (activity.currentZoom < activity.minZoom) {
            targetZoom = activity.minZoom;
        }
        
    }
}
