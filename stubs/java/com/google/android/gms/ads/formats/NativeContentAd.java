// Stand-in for the Google Mobile Ads SDK's NativeContentAd.
package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * A loaded native content ad's assets. The stand-in never loads one.
 */
public abstract class NativeContentAd extends NativeAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract List<NativeAd.Image> getImages();

    public abstract NativeAd.Image getLogo();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
