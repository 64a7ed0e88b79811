/*
 * The type of SnapTouchFragmentC's toggleListener; its tap and touch listeners pass true.
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerD {
    void onToggle(boolean b);
}
