package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;
import independenceday.ledkeyboard.colorfultheme.Splash.Activity.SpleshActivity;

/**
 * Listener of the splash interstitial: once the ad is closed, moves on to the start screen.
 */
public class SplashAdListener extends AdListener {
    public final SpleshActivity activity;

    public SplashAdListener(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Second_Start_Activity.class));
        // Finished so that going back from the start screen does not return to the splash.
        activity.finish();
    }
}
