/*
 * Forwards each bitmap from BitmapCallback to TouchCollageFragment7.setBitmap, which shows it in
 * every tile and may recycle the previous one.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapRelay7 implements BitmapCallback {
    final TouchCollageFragment7 fragment;

    BitmapRelay7(TouchCollageFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap shownBitmap) {
        this.fragment.setBitmap(shownBitmap);
    }
}
