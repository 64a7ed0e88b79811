/*
 * Reports each tap to the fragment's listener as onTouchActive(true), ignoring the tap count and
 * doing nothing while listener is null.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class TapForwarder11 implements TapCallback {
    final TouchCollageFragment11 fragment;

    TapForwarder11(TouchCollageFragment11 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int tapCount) {
        if (this.fragment.listener != null)
            this.fragment.listener.onTouchActive(true);
    }
}
