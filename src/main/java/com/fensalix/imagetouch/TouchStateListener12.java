package com.fensalix.imagetouch;

/**
 * Receives true whenever the twelve-view collage reports a touch or tap.
 */
public abstract interface TouchStateListener12
{
  public abstract void onTouchActive(boolean isActive);
}
