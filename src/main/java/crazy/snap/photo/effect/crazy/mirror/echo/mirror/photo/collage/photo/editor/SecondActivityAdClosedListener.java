/*
 * Reloads PCPE_ACT_1_13's interstitial ad each time the shown one is closed, by calling the
 * activity's loadInterstitialAd.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class SecondActivityAdClosedListener extends AdListener {
                final PCPE_ACT_1_13 activity;

                SecondActivityAdClosedListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onAdClosed() {
                        activity.loadInterstitialAd();
                }
}
