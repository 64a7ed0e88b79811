/*
 * Receives true from the fragment's helpers on each touch event and tap.
 */
package com.fensalix.imagetouch;

public interface StateListener31 {
    void onStateChanged(boolean showControls);
}
