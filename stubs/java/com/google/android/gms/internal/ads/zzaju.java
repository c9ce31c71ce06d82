// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (zzaju).
package com.google.android.gms.internal.ads;

/**
 * Handed to the loader builder; the stand-in has no mediation.
 */
public class zzaju {
}
