/* Stand-in for Google Mobile Ads (old API), an ad service that is not rebuilt here: ads never load. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignored here; the SDK records it in the request.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
