// Stand-in for the Google Mobile Ads SDK's logger (zzaxi).
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Logs the SDK's errors (zzc) and warnings (zzd).
 */
public class zzaxi {
    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzd(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
