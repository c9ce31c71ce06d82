package unnamed;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * Listener of the menu's Facebook interstitial: nothing to do on its events, as on the start
 * screen's. InterstitialRunnable shows a loaded ad, and each resume loads a new one.
 */
public class FacebookAdListener extends InterstitialAdListener {
    /**
     * This only narrows the activity type; every ad event is ignored by the superclass.
     */
    public FacebookAdListener(Menu_Activity activity) {
        super(activity);
    }
}
