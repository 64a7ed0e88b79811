package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapCallback31 implements BitmapCallback {

    final ImageTouchFragment31 owner;
    final ImageTouchFragment31 fragment;

    BitmapCallback31(ImageTouchFragment31 owner, ImageTouchFragment31 fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    /**
     * Passes each new bitmap to setBitmap, which recycles the bitmap it replaces.
     */
    @Override
    public void onBitmap(Bitmap cutoutBitmap) {
        fragment.setBitmap(cutoutBitmap);
    }
}
