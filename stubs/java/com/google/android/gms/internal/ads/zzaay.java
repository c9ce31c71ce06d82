// Stand-in for the Google Mobile Ads SDK's parcel of native ad options (zzaay).
package com.google.android.gms.internal.ads;

import unnamed.Go;

/**
 * Holds the native ad options.
 */
public class zzaay {
    public final Go options;

    public zzaay(Go options) {
        this.options = options;
    }
}
