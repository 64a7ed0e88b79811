/*
 * Turns every tap on SnapTouchFragmentA's touch view into onToggle(true) on the fragment's toggle
 * listener; the tap code is ignored, and a null listener is skipped.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class SnapTapListenerA implements TapCallback {

    final SnapTouchFragmentA fragment;

    SnapTapListenerA(SnapTouchFragmentA fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int code) {
        if(fragment.toggleListener != null){
            fragment.toggleListener.onToggle(true);
        }
    }
}
