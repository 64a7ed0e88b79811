/*
 * Reloads the host activity's interstitial ad as soon as the shown one is closed, by calling
 * loadInterstitialAd on the PCPE_ACT_1_12 passed in.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class ActivityAdClosedListener extends AdListener {
                final PCPE_ACT_1_12 activity;

                ActivityAdClosedListener(PCPE_ACT_1_12 imageViewer) {
                        activity = imageViewer;
                }
                public void onAdClosed() {
                        activity.loadInterstitialAd();
                }
}
