/*
 * Native-ad listener for ShareActivity: only a successful load of the activity's own ad does
 * anything, which is making the ad container visible; errors, clicks, impressions and media
 * downloads are ignored.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ShareAdListener implements NativeAdListener {
	final ShareActivity activity;

	ShareAdListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Ad ad, AdError error) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The reference check ignores callbacks for any ad object other than the activity's
		// current nativeAd.
		if (activity.nativeAd != null && activity.nativeAd == ad) {
			activity.showNativeAd(activity.nativeAd);
		}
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
