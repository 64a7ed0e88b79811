package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.view.View;

class SaveAndOpenListener implements View.OnClickListener {

	final PCPE_ACT_1_16 activity;

	SaveAndOpenListener(PCPE_ACT_1_16 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The collage is passed to PCPE_ACT_1_13 through AdManager.currentBitmap. A null result is
		// still stored, but then nothing opens and showInterstitial is skipped.
		AdManager.currentBitmap = activity.captureFrame();
		if (AdManager.currentBitmap != null) {
			Intent i = new Intent(activity, PCPE_ACT_1_13.class);
			activity.startActivity(i);
			activity.showInterstitial();
		}
	}
}
