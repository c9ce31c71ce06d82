package unnamed;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * Runs 3 s after each resume of the menu: shows its Facebook interstitial if loaded.
 */
public class InterstitialRunnable implements Runnable {
    public final Menu_Activity activity;

    public InterstitialRunnable(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity is held until this runs, up to 3 s after the resume.
        Menu_Activity.showFacebookInterstitial(activity);
    }
}
