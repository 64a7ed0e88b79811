package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Interprets raw touch events on the main image as drag or pinch and stores the state on the
 * fragment.
 */
class TouchGestureListener12 implements View.OnTouchListener
{
  final TouchCollageFragment12 fragment;
  final TouchCollageFragment12 outer;

  TouchGestureListener12(TouchCollageFragment12 outer, TouchCollageFragment12 fragment)
  {
    this.outer = outer;
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // The activity callback fires for every event. The action is masked with 0xFF below so the
    // pointer-index bits do not matter.
    if (this.fragment.listener != null)
      this.fragment.listener.onTouchActive(true);
    // touchMode: 1 = single-finger move, 2 = a pointer went up, 3 = two-finger pinch
    switch (0xFF & paramMotionEvent.getAction())
    {
    // A second finger going down (5) starts pinch mode, saving the span, angle and midpoint later
    // moves are measured against; a lift ends the gesture.
    case 5:
      this.fragment.lastSpan = this.fragment.computeSpanSquared(paramMotionEvent);
      this.fragment.angle = TouchCollageFragment12.angleOf(this.fragment, paramMotionEvent);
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

      // First move after a finger lifts re-anchors the drag at the remaining pointer, avoiding a
      // jump to the lifted finger's last position.
      if (this.fragment.touchMode == 2)
      {
        this.fragment.touchMode = 1;
        this.fragment.lastPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      }

      if (this.fragment.touchMode == 3)
      {
        float f3 = this.fragment.computeSpanSquared(paramMotionEvent);
        // Ratio of squared spans, not of distances. Growing from 50 to 150 px gives 22500 / 2500 =
        // 9.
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
    // Not consuming the event lets the view's own touch handling run as well.
    return false;
  }
}
