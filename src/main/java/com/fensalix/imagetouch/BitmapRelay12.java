/*
 * Forwards each bitmap from BitmapCallback to TouchCollageFragment12.setBitmap, which shows it in
 * every tile and may recycle the previous one.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapRelay12 implements BitmapCallback {
    final TouchCollageFragment12 fragment;

    BitmapRelay12(TouchCollageFragment12 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap shownBitmap) {
        this.fragment.setBitmap(shownBitmap);
    }
}
