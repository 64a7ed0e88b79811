/*
 * Turns each tap from touchView into onStateChanged(true) on the fragment's listener, ignoring the
 * position; nothing happens while listener is null.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class TapCallback34 implements TapCallback {
    final ImageTouchFragment34 fragment;

    TapCallback34(ImageTouchFragment34 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int position) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
