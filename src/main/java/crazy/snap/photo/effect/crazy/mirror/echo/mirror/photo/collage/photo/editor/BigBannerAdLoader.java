/*
 * Places a loaded app-install ad in the host activity's fl_adplaceholder frame, using the big
 * banner layout filled by AdManager.populateInstallAdView.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.magicphoto.effects.R;

class BigBannerAdLoader implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    BigBannerAdLoader(Activity hostActivity) {
        activity = hostActivity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {


        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);

        // The layout is inflated with a null parent, so its root layout params are not applied.
        // addView later gives it the frame's defaults.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install_big_banner, null);

        // This method sets the text, images and the native ad, etc into the ad
        // view.
        AdManager.populateInstallAdView(ad, adView);

        // Clearing first keeps only one ad in the frame. A host layout without fl_adplaceholder
        // leaves frameLayout null, and this call throws.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
