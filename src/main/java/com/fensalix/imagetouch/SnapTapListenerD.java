/*
 * Turns every tap on SnapTouchFragmentD's touch view into onToggle(true) on the fragment's toggle
 * listener; the tap code is ignored, and a null listener is skipped.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class SnapTapListenerD implements TapCallback {

    final SnapTouchFragmentD fragment;

    SnapTapListenerD(SnapTouchFragmentD fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int code) {
        if(fragment.toggleListener != null){
            fragment.toggleListener.onToggle(true);
        }
    }
}
