/*
 * Reloads the interstitial each time an ad closes, by calling loadInterstitial on the
 * PCPE_ACT_1_16 given at construction.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final PCPE_ACT_1_16 activity;

    AdClosedListener(PCPE_ACT_1_16 parent) {
        activity = parent;

    }

    @Override
    public void onAdClosed() {

        activity.loadInterstitial();
    }
}
