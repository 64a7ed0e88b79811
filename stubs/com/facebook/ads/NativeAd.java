/* Stand-in for the Facebook Audience Network ads SDK (kept under its obfuscated names), an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

import android.content.Context;

/** A native ad; loading it never calls its listener. */
public class NativeAd implements a_2 {
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(ar listener) {
    }

    public void loadAd() {
    }
}
