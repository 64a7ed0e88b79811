package com.fensalix.imagetouch;

/**
 * Told of any touch or tap on the seven-view collage, always with true.
 */
public abstract interface TouchStateListener7
{
  public abstract void onTouchActive(boolean isActive);
}
