package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag and pinch handling for the main image, keeping mode, span and reference point on the
 * fragment.
 */
class TouchGestureListener7 implements View.OnTouchListener
{
  final TouchCollageFragment7 fragment;

  TouchGestureListener7(TouchCollageFragment7 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View touchedView, MotionEvent touchEvent)
  {
    // Fires for every event before the switch. The ACTION_MASK strips pointer-index bits so only the
    // action decides the case.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (touchEvent.getAction() & MotionEvent.ACTION_MASK)
    {
    // A second finger going down enters pinch mode with fresh span, angle and midpoint; a lift
    // ends the gesture.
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

      // After a pointer-up, the next move re-anchors lastPoint on the remaining finger so the drag
      // does not leap.
      if (this.fragment.touchMode == 2)
      {
        this.fragment.touchMode = 1;
        this.fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }

      if (this.fragment.touchMode == 3)
      {
        float spanSquared = this.fragment.computeSpanSquared(touchEvent);
        // Squared-span ratio. A pinch from 80 to 40 px gives 1600 / 6400 = 0.25.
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
    // The event stays unconsumed, so the view's own onTouchEvent still receives it.
    return false;
  }
}
