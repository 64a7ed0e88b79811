/*
 * Forwards each bitmap from BitmapCallback to TouchCollageFragment11.setBitmap, which shows it in
 * every tile and may recycle the previous one.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapRelay11 implements BitmapCallback {
    final TouchCollageFragment11 fragment;

    BitmapRelay11(TouchCollageFragment11 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap shownBitmap) {
        this.fragment.setBitmap(shownBitmap);
    }
}
