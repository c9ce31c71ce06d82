// Stand-in for the Google Mobile Ads SDK's ad request parcel (zzxj).
package com.google.android.gms.internal.ads;

/**
 * What an interstitial's zza loads with; the stand-in's requests carry nothing.
 */
public class zzxj {
}
