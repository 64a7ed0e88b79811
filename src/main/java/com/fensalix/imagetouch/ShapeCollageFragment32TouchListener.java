/*
 * Runs a small state machine over the first shape view's touch events, kept in the fragment's
 * touchMode field. One finger records its position, a second finger starts a pinch, and each pinch
 * move scales the fragment's touch view by the change in squared span. After a finger lifts, the
 * next move falls back to one-finger tracking. Every event first reports activity to the
 * fragment's callback.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShapeCollageFragment32TouchListener implements View.OnTouchListener {
    final ShapeCollageFragment32 fragment;

    ShapeCollageFragment32TouchListener(ShapeCollageFragment32 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onActiveChanged(true);
        }
        // Masking strips the pointer index, as getActionMasked does.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.touchMode = 1;
                this.fragment.lastTouchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.touchMode == 1) {
                    this.fragment.lastTouchPoint.set(event.getX(), event.getY());
                }

                // Tested after the mode 1 block, so a move in mode 2 switches to 1 and re-anchors
                // at pointer 0 without also running that block in the same event.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastTouchPoint.set(event.getX(), event.getY());
                }

                if (this.fragment.touchMode == 3) {
                    float newSpan = this.fragment.computeSpanSquared(event);
                    // A ratio of squared spans, so it is the square of the distance ratio: fingers
                    // going from 100 px to 120 px apart give 14400 / 10000 = 1.44, applied step by
                    // step as lastSpan is updated after each move.
                    float scale = newSpan / this.fragment.lastSpan;
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchView.scaleBy(scale);
                    } else {
                        this.fragment.touchMode = 1;
                    }

                    this.fragment.lastSpan = newSpan;
                }
                break;
            // Only a second finger going down (ACTION_POINTER_DOWN) starts a pinch from the current
            // first two pointers; a lift ends the gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                fragment.lastSpan = fragment.computeSpanSquared(event);
                fragment.rotationAngle = fragment.computeRotationAngle(event);
                fragment.touchMode = 3;
                fragment.computeMidpoint(fragment.midPoint, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.fragment.touchMode = 2;
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
