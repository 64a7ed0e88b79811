package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class SnapTapListenerE implements TapCallback {

    final SnapTouchFragmentE owner;
    final SnapTouchFragmentE fragment;

    SnapTapListenerE(SnapTouchFragmentE fragment, SnapTouchFragmentE owner) {
        this.owner = fragment;
        this.fragment = owner;
    }

    @Override
    public void onTap(int code) {
        // The tap code is ignored, so any tap sends true. Taps are dropped while no toggle
        // listener is set.
        if(fragment.toggleListener != null){
            fragment.toggleListener.onToggle(true);
        }
    }
}
