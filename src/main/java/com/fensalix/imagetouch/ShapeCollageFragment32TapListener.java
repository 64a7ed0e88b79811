/*
 * Turns a touch-view tap into onActiveChanged(true) on the fragment's callback; the tapped index
 * is not used and a null callback gets nothing.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class ShapeCollageFragment32TapListener implements TapCallback {
    final ShapeCollageFragment32 fragment;

    ShapeCollageFragment32TapListener(ShapeCollageFragment32 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int index) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onActiveChanged(true);
        }
    }
}
