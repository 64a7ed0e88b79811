/*
 * Reacts to the native ad loading on the creations screen, PCPE_ACT_78: a successful load makes
 * the ad container visible through showNativeAd, and every other callback does nothing.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CreationsAdListener implements NativeAdListener {
	final PCPE_ACT_78 activity;

	CreationsAdListener(PCPE_ACT_78 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		// Only the ad that is the same object as the activity's current nativeAd is shown, so
		// callbacks for a replaced ad are ignored.
		if (activity.nativeAd != null && activity.nativeAd == ad) {
			activity.showNativeAd(activity.nativeAd);
		}
	}

	/**
	 * An error is ignored, so the ad container keeps the visibility the layout gave it.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
	}
	
	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
		
	}
}
