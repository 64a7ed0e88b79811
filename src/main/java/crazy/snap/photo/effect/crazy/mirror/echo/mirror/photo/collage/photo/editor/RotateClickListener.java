/*
 * Rotates PCPE_ACT_4's shared source bitmap 90 degrees clockwise and then rebuilds the crop view
 * from scratch.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
	final PCPE_ACT_4 activity;

	RotateClickListener(PCPE_ACT_4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The container is emptied before the rotated bitmap is set up again.
		activity.cropContainer.removeAllViews();
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		// Replaces the static bitmap with a rotated, filtered copy, so a 400x300 image becomes
		// 300x400.
		PCPE_ACT_4.sourceBitmap = Bitmap.createBitmap(PCPE_ACT_4.sourceBitmap, 0,
		        0, PCPE_ACT_4.sourceBitmap.getWidth(),
		        PCPE_ACT_4.sourceBitmap.getHeight(), matrix, true);

		activity.setupCropView();
	}
}
