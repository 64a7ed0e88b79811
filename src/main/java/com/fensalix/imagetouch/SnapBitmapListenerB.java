/*
 * Forwards each bitmap reported to this callback straight to SnapTouchFragmentB.setBitmap, which
 * shows it in that fragment's six image views.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class SnapBitmapListenerB implements BitmapCallback {

    final SnapTouchFragmentB fragment;

    SnapBitmapListenerB(SnapTouchFragmentB fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
