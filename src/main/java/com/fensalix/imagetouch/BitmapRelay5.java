/*
 * Adapts the touch view's BitmapCallback to a TouchCollageFragment5, passing every new bitmap of
 * what the touch view shows straight into the fragment's setBitmap.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapRelay5 implements BitmapCallback {

    final TouchCollageFragment5 target;

    BitmapRelay5(TouchCollageFragment5 target) {
        this.target = target;
    }

    /**
     * Forwards each bitmap unchanged to the target's setBitmap.
     */
    @Override
    public void onBitmap(Bitmap shownBitmap) {
        target.setBitmap(shownBitmap);
    }
}
