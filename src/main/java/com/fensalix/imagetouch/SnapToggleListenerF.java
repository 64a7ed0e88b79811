/*
 * A callback interface carrying a single boolean flag, with no state of its own.
 */
package com.fensalix.imagetouch;

public interface SnapToggleListenerF {
    /**
     * A one-method callback used by SnapTouchFragmentE; a lambda can implement it.
     */
    void onToggle(boolean b);
}
