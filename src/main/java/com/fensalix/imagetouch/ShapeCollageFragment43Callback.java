/*
 * Receives activity notices from taps and touches; callers here always pass true.
 */
package com.fensalix.imagetouch;

public interface ShapeCollageFragment43Callback {
    void onActiveChanged(boolean active);
}
