package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drag and pinch handling for the main image, keeping mode, span and reference point on the
 * fragment.
 */
class TouchGestureListener7 implements View.OnTouchListener
{
  final TouchCollageFragment7 fragment;
  final TouchCollageFragment7 outer;

  TouchGestureListener7(TouchCollageFragment7 outer, TouchCollageFragment7 fragment)
  {
    this.outer = outer;
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Fires for every event before the switch. The 0xFF mask strips pointer-index bits so only the
    // action decides the case.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (0xFF & paramMotionEvent.getAction())
    {
    // A second finger going down (5) enters pinch mode with fresh span, angle and midpoint; a lift
    // ends the gesture.
    case 5:
      this.fragment.lastSpan = this.fragment.computeSpanSquared(paramMotionEvent);
      this.fragment.angle = TouchCollageFragment7.angleOf(this.fragment, paramMotionEvent);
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
        this.fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      // After a pointer-up, the next move re-anchors lastPoint on the remaining finger so the drag
      // does not leap.
      if (this.fragment.touchMode == 2)
      {
        this.fragment.touchMode = 1;
        this.fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      if (this.fragment.touchMode == 3)
      {
        float f3 = this.fragment.computeSpanSquared(paramMotionEvent);
        // Squared-span ratio. A pinch from 80 to 40 px gives 1600 / 6400 = 0.25.
        float f4 = f3 / this.fragment.lastSpan;
 
        if (paramMotionEvent.getPointerCount() > 1)
        {
          this.fragment.touchView.scaleBy(f4);
 
        }
        else
        {
          this.fragment.touchMode = 1;
        }

        this.fragment.lastSpan = f3;
      }
      break;
    case 6:
      this.fragment.touchMode = 2;
      break;

    }
    // The event stays unconsumed, so the view's own onTouchEvent still receives it.
    return false;
  }
}
