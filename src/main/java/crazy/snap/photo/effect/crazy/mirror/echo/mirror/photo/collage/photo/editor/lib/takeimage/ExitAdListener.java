/*
 * Ad listener that calls afterAdClosed on PCPE_ACT_65 when the user closes an ad.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
	final PCPE_ACT_65 activity;

	ExitAdListener(PCPE_ACT_65 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		activity.afterAdClosed();
	}
}
