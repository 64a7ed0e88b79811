/*
 * Single-method callback taking a boolean, so it can be implemented with a lambda.
 */
package com.fensalix.imagetouch;

public interface TouchStateListener5
{
  void onTouchActive(boolean isActive);
}
