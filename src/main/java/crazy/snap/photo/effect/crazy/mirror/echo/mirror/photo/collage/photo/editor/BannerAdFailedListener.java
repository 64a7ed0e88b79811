/*
 * Receives load failures for the muted native ad and takes no action on them.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class BannerAdFailedListener extends AdListener{

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
