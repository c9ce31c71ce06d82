// Stand-in for the Google Mobile Ads SDK's InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad. Never fills: each load reports no-fill to the listener on the main looper, so
 * it is never loaded.
 */
public class InterstitialAd {
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored; the SDK requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
