/*
 * A click asks PCPE_ACT_4 to set up its crop view again by calling setupCropView.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	final PCPE_ACT_4 activity;

	ResetClickListener(PCPE_ACT_4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setupCropView();
	}
}
