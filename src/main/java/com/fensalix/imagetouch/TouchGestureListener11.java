package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag and pinch tracking for the fragment's main image. The mode and reference values live on the
 * fragment.
 */
class TouchGestureListener11 implements View.OnTouchListener
{
  final TouchCollageFragment11 fragment;

  TouchGestureListener11(TouchCollageFragment11 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View touchedView, MotionEvent touchEvent)
  {
    // Notified on every event, before the action is examined. Masking with ACTION_MASK removes the
    // pointer index.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (touchEvent.getAction() & MotionEvent.ACTION_MASK)
    {
    // A second finger going down starts pinch mode by saving the current span, angle and
    // midpoint; a lift ends the gesture.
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

      // A lifted finger leaves mode 2, and the next move restarts the drag from the finger still
      // down.
      if (this.fragment.touchMode == 2)
      {
        fragment.touchMode = 1;
        fragment.lastPoint.set(touchEvent.getX(), touchEvent.getY());
      }

      if (fragment.touchMode == 3)
      {
        float spanSquared = fragment.computeSpanSquared(touchEvent);
        // Squared-span ratio. Pinching from 100 to 50 px gives 2500 / 10000 = 0.25.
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
    // The event is left unconsumed, so the view's own handling still runs.
    return false;
  }
}
