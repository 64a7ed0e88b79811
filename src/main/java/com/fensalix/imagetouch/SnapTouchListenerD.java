/*
 * Interprets one view's touch stream as a one-finger drag or a two-finger pinch, keeping the
 * gesture state in SnapTouchFragmentD. Every event first notifies the fragment's toggle listener.
 * ACTION_DOWN anchors lastPoint in mode 1, and a second pointer records the spacing, angle and
 * midpoint and enters mode 3. Each move in mode 3 passes the step ratio of squared spacings to
 * touchView.scaleBy, and a pointer lift sets mode 2 so the next move re-anchors.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks drag and pinch for SnapTouchFragmentD. All state lives in that
 * fragment's fields.
 */
class SnapTouchListenerD implements View.OnTouchListener {

    final SnapTouchFragmentD fragment;

    SnapTouchListenerD(SnapTouchFragmentD fragment){
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
		// This runs on every event of a gesture, moves included, not once per gesture.
		if(fragment.toggleListener != null){
			fragment.toggleListener.onToggle(true);
		}
		// Masking drops the pointer-index bits, so the POINTER_DOWN and POINTER_UP cases match
		// whichever pointer changed.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // No case handles ACTION_UP or ACTION_CANCEL, so mode keeps its last value until the
            // next ACTION_DOWN sets it to 1.
            case MotionEvent.ACTION_DOWN:

                fragment.lastPoint.set(event.getX(), event.getY());
                fragment.mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_UP:

				fragment.mode = 2;

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger going down starts a pinch from the first two pointers; a lift
                // ends the gesture
                fragment.lastSpacing = fragment.squaredSpacing(event);
                fragment.rotation = fragment.calculateAngle(event);
                // Mode 3 is entered only after lastSpacing is stored, so the first move divides by
                // this pinch's own starting spacing.
                fragment.mode = 3;

                fragment.computeMidpoint(fragment.midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:

                if (fragment.mode == 1) {
                    fragment.lastPoint.set(event.getX(), event.getY());
                }
                // Mode 2 lasts for a single move. That move sets mode 1 and re-anchors on the
                // remaining pointer.
                if (fragment.mode == 2) {
                    fragment.mode = 1;
                    fragment.lastPoint.set(event.getX(), event.getY());
                }
                if (fragment.mode == 3) {
                    float newSpacing = fragment.squaredSpacing(event);
                    // This is a ratio of squared spacings since the previous move, so 2500 to 3025
                    // gives 1.21.
                    float diff = newSpacing / fragment.lastSpacing;

                    if (event.getPointerCount() > 1) {

                        fragment.touchView.scaleBy(diff);

                    }else{
                        // A mode-3 move that has only one pointer drops back to drag mode without
                        // scaling.
                        fragment.mode = 1;
                    }
                    // It is updated on every move, so scaleBy gets step ratios rather than a running
                    // total.
                    fragment.lastSpacing = newSpacing;
                }

                break;
            }
        // Returning false lets the view's own onTouchEvent run as well. If that does not consume
        // ACTION_DOWN, Android sends no later events of the gesture to this listener.
        return false;
    }
}
