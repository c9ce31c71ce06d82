package unnamed;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

/**
 * Runs 3 s after the start screen resumes and after Start: shows its interstitial if loaded.
 */
public class DelayedStartRunnable implements Runnable {
    public final Second_Start_Activity activity;

    public DelayedStartRunnable(Second_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Shows the interstitial only if one has loaded by now.
        Second_Start_Activity.showInterstitialAd(activity);
    }
}
