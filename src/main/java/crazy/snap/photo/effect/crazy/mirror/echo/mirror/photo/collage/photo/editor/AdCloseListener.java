/*
 * Forwards an ad's close event to the PCPE_ACT_42 it was built with by calling its onAdDismissed
 * method, so that activity decides what follows.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

	final PCPE_ACT_42 activity;


	AdCloseListener(PCPE_ACT_42 activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		activity.onAdDismissed();
	}
}
