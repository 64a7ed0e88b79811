/*
 * TapForwarder12 and TouchGestureListener12 call onTouchActive with true on every tap or touch
 * event.
 */
package com.fensalix.imagetouch;

public interface TouchStateListener12
{
  void onTouchActive(boolean isActive);
}
