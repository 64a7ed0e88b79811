/*
 * Turns raw touch events on the main image into gesture state kept in the fragment and a pinch
 * scale applied to the fragment's touchView. Every event first asks the fragment's listener, if
 * set, to show controls. ACTION_POINTER_DOWN records the pinch baseline and enters mode 3, and
 * each later move scales touchView by the ratio of squared spans.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchListener40 implements View.OnTouchListener {
    final ImageTouchFragment40 fragment;

    TouchListener40(ImageTouchFragment40 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onStateChanged(true);
        }
        // Masking drops the pointer-index bits, so pointer-down and pointer-up match whichever
        // pointer changed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.touchMode = 1;
                this.fragment.lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.touchMode == 1) {
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }
                // After a lift, the next move returns to single-pointer tracking and re-bases
                // lastPoint on the current position.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }
                if (this.fragment.touchMode == 3) {
                    float span = this.fragment.computeSpanSquared(event);
                    // The rate is relative to the previous step, not the gesture start, so scales
                    // compound: squared spans 10000, 12100, 14400 give rates 1.21, then about
                    // 1.19.
                    float rate = span / this.fragment.lastSpan;
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchView.scaleBy(rate);
                    } else {
                        // With one pointer left the pinch stops and tracking falls back to
                        // single-pointer mode.
                        this.fragment.touchMode = 1;
                    }
                    this.fragment.lastSpan = span;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.fragment.touchMode = 2;
                break;
            // Only a second pointer going down sets the pinch baseline and enters pinch mode; a lift
            // ends the gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                // This event always carries at least two pointers, so the two-pointer helpers can
                // read indices 0 and 1.
                this.fragment.lastSpan = this.fragment.computeSpanSquared(event);
                this.fragment.angle = this.fragment.computeRotation(event);
                this.fragment.touchMode = 3;
                this.fragment.computeMidpoint(this.fragment.midPoint, event);
                break;
        }
        // Returning false lets the view's own onTouchEvent handle the event as well.
        return false;
    }
}
