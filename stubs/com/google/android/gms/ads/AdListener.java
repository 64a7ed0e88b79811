/* Stand-in for Google Mobile Ads (old API), an ad service that is not rebuilt here: ads never load. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
