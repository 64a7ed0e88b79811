package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drag and pinch tracking for the fragment's main image. The mode and reference values live on the
 * fragment.
 */
class TouchGestureListener11 implements View.OnTouchListener
{
  final TouchCollageFragment11 fragment;
  final TouchCollageFragment11 outer;

  TouchGestureListener11(TouchCollageFragment11 outer, TouchCollageFragment11 fragment)
  {
    this.outer = outer;
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Notified on every event, before the action is examined. Masking with 0xFF removes the
    // pointer index.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (0xFF & paramMotionEvent.getAction())
    {
    // A second finger going down (5) starts pinch mode by saving the current span, angle and
    // midpoint; a lift ends the gesture.
    case 5:
      fragment.lastSpan = fragment.computeSpanSquared(paramMotionEvent);
      this.fragment.angle = TouchCollageFragment11.angleOf(fragment, paramMotionEvent);
      this.fragment.touchMode = 3;
      this.fragment.computeMidpoint(this.fragment.midPoint, paramMotionEvent);
      break;
    case 0:
      this.fragment.touchMode = 1;
      this.fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      break;
    case 2:
      if (this.fragment.touchMode == 1)
      {
        ImageView localImageView = this.fragment.touchImage;
        fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      // A lifted finger leaves mode 2, and the next move restarts the drag from the finger still
      // down.
      if (this.fragment.touchMode == 2)
      {
        fragment.touchMode = 1;
        fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      if (fragment.touchMode == 3)
      {
        float f3 = fragment.computeSpanSquared(paramMotionEvent);
        // Squared-span ratio. Pinching from 100 to 50 px gives 2500 / 10000 = 0.25.
        float f4 = f3 / fragment.lastSpan;
 
        if (paramMotionEvent.getPointerCount() > 1)
        {
          this.fragment.touchView.scaleBy(f4);
 
        }
        else
        {
          fragment.touchMode = 1;
        }

        fragment.lastSpan = f3;
      }
      break;
    case 6:
      fragment.touchMode = 2;
      break;

    }
    // The event is left unconsumed, so the view's own handling still runs.
    return false;
  }
}
