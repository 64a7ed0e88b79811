/* Stand-in for Google Mobile Ads (old API), an ad service that is not rebuilt here: ads never load. */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is dropped; the SDK stores it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
