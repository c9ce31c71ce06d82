package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * Listener of the menu's Facebook interstitial. Nothing to do on its events: InterstitialRunnable
 * shows a loaded ad, and each resume loads a new one.
 */
public class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {
    public final Menu_Activity activity;

    public FacebookAdListener(Menu_Activity activity) {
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
