/*
 * Flips both the preview bitmap and its flipped copy horizontally, then redraws through
 * refreshSeriesImages.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class SwapClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	SwapClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both bitmaps are flipped together so they stay mirror images of each other, and both are
		// replaced before the refresh.
		activity.previewBitmap = activity.flipHorizontal(activity.previewBitmap);
		activity.flippedBitmap = activity.flipHorizontal(activity.flippedBitmap);
		activity.refreshSeriesImages();
	}
}
