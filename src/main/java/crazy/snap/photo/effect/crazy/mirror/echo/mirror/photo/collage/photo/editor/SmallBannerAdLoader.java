/*
 * Places a loaded app-install ad in the host activity's fl_adplaceholder frame, using the
 * ad_app_install1 layout filled by AdManager.populateContentAdView.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.magicphoto.effects.R;

class SmallBannerAdLoader implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    SmallBannerAdLoader(Activity hostActivity) {
        activity = hostActivity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {

        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install1, null);

        AdManager.populateContentAdView(ad, adView);

        // Clearing first keeps a single ad in the frame. A host layout without fl_adplaceholder
        // leaves frameLayout null, and this call throws.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
