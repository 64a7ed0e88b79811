/*
 * A one-method callback through which a view hands out each newly made bitmap.
 */
package com.fensalix.touch.tap;

import android.graphics.Bitmap;

/** Receives a new bitmap of what the touch view shows; the receiver owns it. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
