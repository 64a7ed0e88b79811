/*
 * Runs the pan and pinch state machine for a TouchCollageFragment5, keeping all state in the
 * fragment's touchMode, lastPoint, lastSpan, angle and midPoint. Mode 1 is a one-finger drag, mode
 * 2 follows a finger lifting, and mode 3 is a two-finger pinch. Each pinch move passes the step
 * ratio of squared spans to the fragment's touchView.scaleBy.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns raw touch events into touchMode changes on a TouchCollageFragment5. Only a pinch scales
 * its touch view.
 */
class TouchGestureListener5 implements View.OnTouchListener {
    final TouchCollageFragment5 fragment;

    TouchGestureListener5(TouchCollageFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Every event, whatever its action, reports the fragment as active. A missing listener is
        // skipped.
        if (this.fragment.listener != null) {
            this.fragment.listener.onToggle(true);
        }
        // Masking strips the pointer index, as getActionMasked does.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN always starts a fresh drag whatever mode the last gesture ended in,
                // since ACTION_UP has no case.
                this.fragment.touchMode = 1;
                this.fragment.lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.touchMode == 1) {
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }

                // This comes after the mode-1 check, so the move that leaves mode 2 only
                // re-anchors. The drag then continues from the remaining finger without a jump.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }

                if (this.fragment.touchMode == 3) {
                    float newSpan = this.fragment.computeSpanSquared(event);
                    // This is a ratio of squared spans: a gap growing from 50 to 100 px gives 4,
                    // not 2.
                    float scale = newSpan / this.fragment.lastSpan;
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchView.scaleBy(scale);
                    } else {
                        this.fragment.touchMode = 1;
                    }

                    // Storing newSpan every step makes the ratios multiply out to the whole pinch:
                    // 2500 to 3025 to 3600 gives 1.21 x 1.19 = 1.44, which equals 3600 / 2500.
                    this.fragment.lastSpan = newSpan;
                }
                break;
            // Only a second finger going down (ACTION_POINTER_DOWN) starts a pinch; a lift ends the
            // gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                // lastSpan must be set here, before mode 3, because the very next move divides by
                // it.
                fragment.lastSpan = fragment.computeSpanSquared(event);
                fragment.angle = fragment.computeAngle(event);
                fragment.touchMode = 3;
                fragment.computeMidpoint(fragment.midPoint, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // This case runs for any finger lifting while others stay down, so a pinch leaves
                // mode 3 here.
                this.fragment.touchMode = 2;
                break;
        }

        // Returning false leaves the event unconsumed by this listener.
        return false;
    }
}
