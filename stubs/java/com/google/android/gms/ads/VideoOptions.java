// Stand-in for the Google Mobile Ads SDK's VideoOptions.
package com.google.android.gms.ads;

/**
 * Video options of a native ad, made by its builder.
 */
public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
