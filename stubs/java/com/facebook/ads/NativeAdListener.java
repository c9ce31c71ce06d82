// Stand-in for the Facebook Audience Network SDK's NativeAdListener.
package com.facebook.ads;

/**
 * Events of a native ad.
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
