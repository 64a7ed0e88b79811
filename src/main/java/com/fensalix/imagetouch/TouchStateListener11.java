package com.fensalix.imagetouch;

/**
 * Told of activity on the eleven-view collage. It receives true for any touch or tap.
 */
public abstract interface TouchStateListener11
{
  public abstract void onTouchActive(boolean isActive);
}
