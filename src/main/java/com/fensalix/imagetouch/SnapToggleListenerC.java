/*
 * The type of SnapTouchFragmentB's toggleListener; SnapTapListenerB passes true on every tap.
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerC {
    void onToggle(boolean b);
}
