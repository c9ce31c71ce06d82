// Stand-in for the Google Mobile Ads SDK's AdLoader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Native ad loader. Never fills: a load reports no-fill to the builder's AdListener on the main
 * looper.
 */
public class AdLoader {
    public final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL));
    }

    /** Collects the content ad callback, the native ad options and the ad listener. */
    public static class Builder {
        public NativeContentAd.OnContentAdLoadedListener contentAdListener;
        public NativeAdOptions options;
        public AdListener adListener;

        /**
         * adUnitId is dropped here, while the SDK keeps it to request ads.
         */
        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
