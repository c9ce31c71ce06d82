package unnamed;

import com.google.android.gms.ads.AdListener;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * Listener of the menu's AdMob interstitial: a closed ad is replaced by a fresh request.
 */
public class MenuAdListener extends AdListener {
    public final Menu_Activity activity;

    public MenuAdListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Each closed ad requests the next one, so an ad can be ready for the following show.
        Menu_Activity.loadAdMobInterstitial(activity);
    }
}
