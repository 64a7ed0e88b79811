package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Interprets raw touch events on the main image as drag or pinch and stores the state on the
 * fragment.
 */
class TouchGestureListener12 implements View.OnTouchListener
{
  final TouchCollageFragment12 fragment;

  TouchGestureListener12(TouchCollageFragment12 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View touchedView, MotionEvent touchEvent)
  {
    // The activity callback fires for every event. The action is masked with ACTION_MASK below so the
    // pointer-index bits do not matter.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (touchEvent.getAction() & MotionEvent.ACTION_MASK)
    {
    // A second finger going down starts pinch mode, saving the span, angle and midpoint later
    // moves are measured against; a lift ends the gesture.
    case MotionEvent.ACTION_POINTER_DOWN:
      this.fragment.lastSpan = this.fragment.computeSpanSquared(touchEvent);
      this.fragment.angle = this.fragment.computeAngle(touchEvent);
      this.fragment.touchMode = 3;
      this.fragment.computeMidpoint(this.fragment.midPoint, touchEvent);
      break;
    case MotionEvent.ACTION_DOWN:
      this.fragment.touchMode = 1;
      this.fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      break;
    case MotionEvent.ACTION_MOVE:
      if (this.fragment.touchMode == 1)
      {
        this.fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }

      // First move after a finger lifts re-anchors the drag at the remaining pointer, avoiding a
      // jump to the lifted finger's last position.
      if (this.fragment.touchMode == 2)
      {
        this.fragment.touchMode = 1;
        this.fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }

      if (this.fragment.touchMode == 3)
      {
        float spanSquared = this.fragment.computeSpanSquared(touchEvent);
        // Ratio of squared spans, not of distances. Growing from 50 to 150 px gives 22500 / 2500 =
        // 9.
        float spanRatio = spanSquared / this.fragment.lastSpan;
 
        if (touchEvent.getPointerCount() > 1)
        {
          this.fragment.touchView.scaleBy(spanRatio);
 
        }
        else
        {
          this.fragment.touchMode = 1;
        }

        this.fragment.lastSpan = spanSquared;
      }
      break;
    case MotionEvent.ACTION_POINTER_UP:
      this.fragment.touchMode = 2;
      break;

    }
    // Not consuming the event lets the view's own touch handling run as well.
    return false;
  }
}
