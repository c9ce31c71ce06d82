// Stand-in for the Google Mobile Ads SDK's internal client registry (zzuv), through which
// AdLoader.Builder gets its loader builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Reached as zzuv.zzcdo.zzcdq, as the SDK's inlined AdLoader.Builder does.
 */
public class zzuv {
    public static final zzuv zzcdo = new zzuv();
    public final zzuv zzcdq = this;

    public zzve zzb(Context context, String adUnitId, zzaju adapterCreator) {
        return new zzve();
    }
}
