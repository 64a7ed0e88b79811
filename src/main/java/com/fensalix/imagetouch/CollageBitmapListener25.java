/*
 * Passes each bitmap from BitmapCallback to CollageFragment25.setBitmap, which shows a non-null
 * bitmap in all the fragment's image views.
 */
package com.fensalix.imagetouch;

import android.graphics.Bitmap;

import com.fensalix.touch.tap.BitmapCallback;

class CollageBitmapListener25 implements BitmapCallback {
final CollageFragment25 fragment;

		CollageBitmapListener25(CollageFragment25 target) {
			fragment = target;
		}

		@Override
		public void onBitmap(Bitmap bitmap) {
			fragment.setBitmap(bitmap);
		}

	}
