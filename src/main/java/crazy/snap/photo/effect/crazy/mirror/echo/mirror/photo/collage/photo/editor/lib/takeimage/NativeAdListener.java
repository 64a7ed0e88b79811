package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.facebook.ads.a_2;

class NativeAdListener implements com.facebook.ads.ar {
	final PCPE_ACT_78 activity;

	NativeAdListener(PCPE_ACT_78 activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(a_2 ad) {
		// Only the ad that is the same object as the activity's current nativeAd is shown, so
		// callbacks for a replaced ad are ignored.
		if (activity.nativeAd != null && activity.nativeAd == ad) {
			activity.showNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void a(a_2 ad, com.facebook.ads.h error) {
	}
	
	@Override
	public void b(a_2 ad) {
	}

	@Override
	public void c(a_2 ad) {
	}

	@Override
	public void d(a_2 ad) {
		
	}
}
