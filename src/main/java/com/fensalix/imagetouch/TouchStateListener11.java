/*
 * TapForwarder11 and TouchGestureListener11 call onTouchActive with true on every tap or touch
 * event.
 */
package com.fensalix.imagetouch;

public interface TouchStateListener11
{
  void onTouchActive(boolean isActive);
}
