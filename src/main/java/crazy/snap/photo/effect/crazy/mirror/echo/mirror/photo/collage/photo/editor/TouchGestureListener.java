/*
 * Default hooks for the start, each step and the end of a two-finger gesture reported by
 * MultiTouchDetector; subclasses override only the steps they need.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

/** Hears a two-finger gesture from MultiTouchDetector; by default it accepts and ignores it. */
class TouchGestureListener {
    /**
     * Returning true accepts the gesture, so by default every pinch is taken on.
     */
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        return true;
    }

    /** Returning true makes the current fingers the reference for the next step. */
    public boolean onScale(View view, MultiTouchDetector detector) {
        return false;
    }

    public void onScaleEnd(View view, MultiTouchDetector detector) {
    }
}
