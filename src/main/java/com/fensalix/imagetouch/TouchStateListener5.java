package com.fensalix.imagetouch;

/**
 * Single-method callback that takes a boolean touch-activity flag.
 */
public abstract interface TouchStateListener5
{
  public abstract void onTouchActive(boolean isActive);
}
