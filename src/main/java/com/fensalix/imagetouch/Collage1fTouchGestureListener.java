package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks one-finger drags and two-finger pinches on the fragment's main image, keeping all gesture
 * state on the fragment.
 */
class Collage1fTouchGestureListener implements View.OnTouchListener
{
  final Collage1fFragment fragment;

  Collage1fTouchGestureListener(Collage1fFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View touchedView, MotionEvent touchEvent)
  {
    // The listener hears of every event, whatever the action. Actions are masked with ACTION_MASK below
    // so pointer-index bits never change the case.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);

    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (touchEvent.getAction() & MotionEvent.ACTION_MASK)
    {
    // A second finger going down enters pinch mode; a lift ends the gesture. It records span,
    // angle and midpoint for later moves to compare against.
    case MotionEvent.ACTION_POINTER_DOWN:
      fragment.lastSpan = fragment.computeSpanSquared(touchEvent);
      this.fragment.angle = fragment.computeAngle(touchEvent);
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
        fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }
  
      // After a finger lifts, the next move re-anchors lastPoint at the remaining finger so the
      // drag does not jump.
      if (this.fragment.touchMode == 2)
      {
        fragment.touchMode = 1;

        fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }

      if (fragment.touchMode == 3)
      {
        float spanSquared = fragment.computeSpanSquared(touchEvent);
        // Ratio of squared spans. Spreading from 50 to 100 px goes from 2500 to 10000, a factor of
        // 4.
        float spanRatio = spanSquared / fragment.lastSpan;
 
        if (touchEvent.getPointerCount() > 1)
        {
          this.fragment.touchView.scaleBy(spanRatio);
 
        }
        else
        {
          fragment.touchMode = 1;
        }

        fragment.lastSpan = spanSquared;
      }
      break;
    case MotionEvent.ACTION_POINTER_UP:
      fragment.touchMode = 2;
      break;
 
    }
    // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
    return false;
  }
}
