package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapRelay implements BitmapCallback {

    final TouchCollageFragment5 owner;
    final TouchCollageFragment5 target;

    BitmapRelay(TouchCollageFragment5 owner, TouchCollageFragment5 target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Forwards each bitmap unchanged to the target's setBitmap. The owner field is never read
     * here.
     */
    @Override
    public void onBitmap(Bitmap cutoutBitmap) {
        target.setBitmap(cutoutBitmap);
    }
}
