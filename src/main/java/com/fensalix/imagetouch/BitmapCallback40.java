/*
 * Hands each bitmap reported by touchView to the fragment's setBitmap, which displays it in place
 * of the previous one.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class BitmapCallback40 implements BitmapCallback {

    final ImageTouchFragment40 fragment;

    BitmapCallback40(ImageTouchFragment40 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap shownBitmap) {
        fragment.setBitmap(shownBitmap);
    }
}
