package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener of the start screen's Facebook interstitial (and, as FacebookAdListener, the menu's).
 * Nothing to do on its events: a delayed runnable shows a loaded ad, and each resume loads a new
 * one.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * An error gets no retry; the next resume requests a new ad.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * A dismissed ad is not reloaded here; a fresh one comes with the next resume.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
