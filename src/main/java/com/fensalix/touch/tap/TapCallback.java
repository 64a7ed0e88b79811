/*
 * A one-method callback for taps; PCPE_ACT_TV_2 always passes 1.
 */
package com.fensalix.touch.tap;

/** Hears a tap on the touch view. */
public interface TapCallback {
    void onTap(int taps);
}
