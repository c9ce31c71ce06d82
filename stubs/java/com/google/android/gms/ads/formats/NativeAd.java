// Stand-in for the Google Mobile Ads SDK's NativeAd, for its Image.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * The base of the native ad formats, holding the native ad image type.
 */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
