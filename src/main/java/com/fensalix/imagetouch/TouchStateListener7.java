/*
 * TapForwarder7 and TouchGestureListener7 call onTouchActive with true on every tap or touch
 * event.
 */
package com.fensalix.imagetouch;

public interface TouchStateListener7
{
  void onTouchActive(boolean isActive);
}
