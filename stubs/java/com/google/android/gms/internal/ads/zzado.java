// Stand-in for the Google Mobile Ads SDK's wrapper of a content-ad-loaded listener (zzado).
package com.google.android.gms.internal.ads;

import unnamed.Jo;

/**
 * Holds the callback that gets a loaded native content ad.
 */
public class zzado {
    public final Jo.OnContentAdLoadedListener listener;

    public zzado(Jo.OnContentAdLoadedListener listener) {
        this.listener = listener;
    }
}
