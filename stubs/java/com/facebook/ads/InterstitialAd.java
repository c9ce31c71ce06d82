// Stand-in for the Facebook Audience Network SDK's InterstitialAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Never fills: a load reports NO_FILL to the listener on the main looper, and it is never loaded.
 */
public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;

    /**
     * Keeps neither argument, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    /** Holds no ad, so there is nothing to release. */
    public void destroy() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
