/*
 * When an ad closes, hands control back to the PCPE_ACT_41 it was built with by calling its loadAd
 * method.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class CloseAdListener extends AdListener {
	final PCPE_ACT_41 activity;

	CloseAdListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
