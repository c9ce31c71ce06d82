// Stand-in for the Facebook Audience Network SDK's NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Never fills: a load reports NO_FILL to the listener on the main looper.
 */
public class NativeAd implements Ad {
    public NativeAdListener listener;

    /**
     * Keeps neither argument, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    /** Holds no ad, so there is nothing to release. */
    public void destroy() {
    }
}
