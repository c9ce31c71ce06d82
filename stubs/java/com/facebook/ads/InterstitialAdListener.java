// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener.
package com.facebook.ads;

/**
 * Events of an interstitial.
 */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
