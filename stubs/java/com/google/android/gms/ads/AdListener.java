// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

/**
 * Ad events; the stand-in only ever reports a failed load.
 */
public abstract class AdListener {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
