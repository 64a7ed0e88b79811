/*
 * The type of SnapTouchFragmentD's toggleListener; SnapTapListenerD passes true on every tap.
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerE {
    void onToggle(boolean b);
}
