/*
 * Ad listener that hands control back to the PCPE_ACT_78 activity as soon as the user closes an
 * ad, by calling its afterAdClosed method.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final PCPE_ACT_78 activity;

	AdClosedListener(PCPE_ACT_78 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		activity.afterAdClosed();
	}
}
