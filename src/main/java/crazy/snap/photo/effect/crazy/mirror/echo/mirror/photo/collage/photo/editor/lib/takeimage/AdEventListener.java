package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import com.facebook.ads.a_2;

class AdEventListener implements com.facebook.ads.ar {
	final ShareActivity activity;

	AdEventListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(a_2 arg0, com.facebook.ads.h arg1) {
	}

	@Override
	public void a(a_2 arg0) {
		// The reference check ignores callbacks for any ad object other than the activity's
		// current nativeAd.
		if (activity.nativeAd != null && activity.nativeAd == arg0) {
			(activity).showNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void b(a_2 arg0) {
	}

	@Override
	public void c(a_2 arg0) {
	}

	@Override
	public void d(a_2 arg0) {
	}

}
