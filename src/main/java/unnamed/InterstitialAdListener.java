package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

/**
 * Listener of the start screen's Facebook interstitial. Nothing to do on its events:
 * DelayedStartRunnable shows a loaded ad, and each resume loads a new one.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final Second_Start_Activity activity;

    public InterstitialAdListener(Second_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
