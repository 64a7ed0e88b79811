/*
 * Receives load failures for the unmuted native ad and takes no action on them.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener{

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
