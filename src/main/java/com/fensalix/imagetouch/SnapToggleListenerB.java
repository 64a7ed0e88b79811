/*
 * A single-method callback that receives one boolean flag through onToggle.
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerB {
    void onToggle(boolean b);
}
