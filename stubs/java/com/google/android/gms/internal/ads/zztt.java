// Stand-in for the Google Mobile Ads SDK's wrapper of an AdListener (zztt).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the AdListener that gets the loader's events.
 */
public class zztt {
    public final AdListener listener;

    public zztt(AdListener listener) {
        this.listener = listener;
    }
}
