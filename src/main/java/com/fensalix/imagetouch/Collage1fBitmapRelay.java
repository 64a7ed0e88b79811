/*
 * Relays each BitmapCallback.onBitmap call unchanged to Collage1fFragment.setBitmap, leaving all
 * handling of the bitmap to that fragment.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class Collage1fBitmapRelay implements BitmapCallback {
    final Collage1fFragment fragment;

    Collage1fBitmapRelay(Collage1fFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap shownBitmap) {
        this.fragment.setBitmap(shownBitmap);
    }
}
