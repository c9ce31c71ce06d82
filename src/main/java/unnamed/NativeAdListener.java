package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

/**
 * Listener of the start screen's Facebook native ad: with no ad the banner layout takes the ad
 * container's place, as when offline; a loaded ad shows the container.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final Second_Start_Activity activity;

    public NativeAdListener(Second_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Both visibilities are set, so the banner replaces the container even if the container
        // was showing.
        activity.bannerLayout.setVisibility(View.VISIBLE);
        activity.nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The banner layout is left as it is; only the container is shown.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
