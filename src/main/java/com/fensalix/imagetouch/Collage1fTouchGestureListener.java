package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Tracks one-finger drags and two-finger pinches on the fragment's main image, keeping all gesture
 * state on the fragment.
 */
class Collage1fTouchGestureListener implements View.OnTouchListener
{
  final Collage1fFragment fragment;
  final Collage1fFragment outer;

  Collage1fTouchGestureListener(Collage1fFragment outer, Collage1fFragment fragment)
  {
    this.outer = outer;
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // The listener hears of every event, whatever the action. Actions are masked with 0xFF below
    // so pointer-index bits never change the case.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);

    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (0xFF & paramMotionEvent.getAction())
    {
    // A second finger going down (5) enters pinch mode; a lift ends the gesture. It records span,
    // angle and midpoint for later moves to compare against.
    case 5:
      fragment.lastSpan = fragment.computeSpanSquared(paramMotionEvent);
      this.fragment.angle = Collage1fFragment.angleOf(fragment, paramMotionEvent);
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
  
      // After a finger lifts, the next move re-anchors lastPoint at the remaining finger so the
      // drag does not jump.
      if (this.fragment.touchMode == 2)
      {
        fragment.touchMode = 1;

        fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      if (fragment.touchMode == 3)
      {
        float f3 = fragment.computeSpanSquared(paramMotionEvent);
        // Ratio of squared spans. Spreading from 50 to 100 px goes from 2500 to 10000, a factor of
        // 4.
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
    case MotionEvent.ACTION_POINTER_UP:
      fragment.touchMode = 2;
      break;
 
    }
    // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
    return false;
  }
}
