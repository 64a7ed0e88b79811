/*
 * Toggle callback for SnapTouchFragmentA, whose tap and touch listeners call onToggle(true).
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerA {
    void onToggle(boolean b);
}
