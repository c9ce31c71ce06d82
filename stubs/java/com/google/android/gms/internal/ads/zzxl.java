// Stand-in for the Google Mobile Ads SDK's interstitial implementation (zzxl), the object behind
// InterstitialAd.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Never fills: each load reports no-fill to the listener on the main looper.
 */
public class zzxl {
    public AdListener listener;

    public void setAdUnitId(String adUnitId) {
    }

    public void zza(zzxj request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL));
    }

    public void show() {
    }
}
