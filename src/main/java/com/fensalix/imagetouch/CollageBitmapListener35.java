/*
 * Passes each bitmap from BitmapCallback to CollageFragment35.setBitmap, which shows a non-null
 * bitmap in all the fragment's image views.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class CollageBitmapListener35 implements BitmapCallback {
final CollageFragment35 fragment;

		CollageBitmapListener35(CollageFragment35 target) {
			fragment = target;
		}

		@Override
		public void onBitmap(Bitmap bitmap) {
			fragment.setBitmap(bitmap);
		}

	}
