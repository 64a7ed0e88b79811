package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class SnapTapListenerB implements TapCallback {

    final SnapTouchFragmentB owner;
    final SnapTouchFragmentB fragment;

    SnapTapListenerB(SnapTouchFragmentB fragment, SnapTouchFragmentB owner) {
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
