package unnamed;

import com.google.android.gms.ads.AdListener;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * AdListener of the menu's native ad loader; a failed load leaves the ad frame empty.
 */
public class AdMobListener extends AdListener {
    /**
     * Kept for the menu screen. No callback is overridden, so every ad event gets AdListener's
     * default handling.
     */
    public final Menu_Activity activity;

    public AdMobListener(Menu_Activity activity) {
        this.activity = activity;
    }
}
