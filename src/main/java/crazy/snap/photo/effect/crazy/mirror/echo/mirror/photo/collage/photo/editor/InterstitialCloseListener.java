/*
 * Ad listener whose only action is to call loadAd on PCPE_ACT_28 each time the ad reports that it
 * was closed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final PCPE_ACT_28 activity;

    InterstitialCloseListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
