/*
 * Reports each tap to the fragment's listener as onTouchActive(true), ignoring the tap count and
 * doing nothing while listener is null.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class TapForwarder12 implements TapCallback {
    final TouchCollageFragment12 fragment;

    TapForwarder12(TouchCollageFragment12 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int tapCount) {
        if (this.fragment.listener != null)
            this.fragment.listener.onTouchActive(true);
    }
}
