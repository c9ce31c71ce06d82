// Stand-in for the Google Mobile Ads SDK's native ad loader builder (zzve).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Collects the native ad callback, options and ad listener; zzor() gives the built loader.
 */
public class zzve {
    public zzado contentAdCallback;
    public zzaay options;
    public zztt adListener;

    public void zza(zzado callback) throws RemoteException {
        contentAdCallback = callback;
    }

    public void zza(zzaay nativeAdOptions) throws RemoteException {
        options = nativeAdOptions;
    }

    public void zzb(zztt listener) throws RemoteException {
        adListener = listener;
    }

    public zzve zzor() throws RemoteException {
        return this;
    }
}
