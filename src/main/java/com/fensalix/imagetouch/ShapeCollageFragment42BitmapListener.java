package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

/**
 * Hands each bitmap from the touch view to setBitmap, which then owns it and recycles the one it
 * replaces.
 */
class ShapeCollageFragment42BitmapListener implements BitmapCallback {
    final ShapeCollageFragment42 owner;
    final ShapeCollageFragment42 fragment;

    ShapeCollageFragment42BitmapListener(ShapeCollageFragment42 owner2, ShapeCollageFragment42 fragment2) {
        this.owner = owner2;
        this.fragment = fragment2;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
