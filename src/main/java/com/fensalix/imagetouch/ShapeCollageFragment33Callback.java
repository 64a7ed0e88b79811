/*
 * Receives activity notices from taps and touches; callers here always pass true.
 */
package com.fensalix.imagetouch;

public interface ShapeCollageFragment33Callback {
    void onActiveChanged(boolean active);
}
