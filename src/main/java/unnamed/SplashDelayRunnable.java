package unnamed;

import android.content.Intent;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;
import independenceday.ledkeyboard.colorfultheme.Splash.Activity.SpleshActivity;

/**
 * Runs when the splash delay ends: shows the interstitial if it loaded, otherwise moves on to the
 * start screen.
 */
public class SplashDelayRunnable implements Runnable {
    public final SpleshActivity activity;

    public SplashDelayRunnable(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An ad that has not loaded yet counts as none; the splash does not wait any longer for
        // it.
        if (SpleshActivity.getInterstitial(activity).isLoaded()) {
            // Once the ad is closed, SplashAdListener moves on to the start screen.
            SpleshActivity.showInterstitial(activity);
        } else {
            activity.startActivity(new Intent(activity, Second_Start_Activity.class));
            // Finished so that going back from the start screen does not return to the splash.
            activity.finish();
        }
    }
}
