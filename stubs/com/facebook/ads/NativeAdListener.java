/* Stand-in for the Facebook Audience Network ads SDK, an ad service that is not rebuilt here: ads never load. */
package com.facebook.ads;

/** Listener of a native ad: an error, the ad loaded, and three notifications. */
public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
