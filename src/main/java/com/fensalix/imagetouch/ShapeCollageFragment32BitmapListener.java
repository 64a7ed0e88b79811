package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

/**
 * Hands each bitmap from the touch view to setBitmap, which then owns it and recycles the one it
 * replaces.
 */
class ShapeCollageFragment32BitmapListener implements BitmapCallback {
    final ShapeCollageFragment32 owner;
    final ShapeCollageFragment32 fragment;

    ShapeCollageFragment32BitmapListener(ShapeCollageFragment32 owner2, ShapeCollageFragment32 fragment2) {
        this.owner = owner2;
        this.fragment = fragment2;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
