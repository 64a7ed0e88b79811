/*
 * Forwards each bitmap the touch view reports to the fragment's setBitmap, which recycles a
 * replaced live bitmap and updates the shape views.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class ShapeCollageFragment32BitmapListener implements BitmapCallback {
    final ShapeCollageFragment32 fragment;

    ShapeCollageFragment32BitmapListener(ShapeCollageFragment32 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
