/* Stand-in for the Facebook Audience Network ads SDK, an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

import android.content.Context;

/** A native ad; loading it never calls its listener. */
public class NativeAd implements Ad {
    /**
     * The context and placement id are ignored here; the SDK's NativeAd keeps both for loading.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    public void loadAd() {
    }
}
