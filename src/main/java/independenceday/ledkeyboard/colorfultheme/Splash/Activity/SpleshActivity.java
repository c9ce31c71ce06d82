/*
 * Shows the first splash screen. It starts loading a full-screen interstitial from the Google
 * Mobile Ads library right away and posts SplashDelayRunnable to run six seconds later, while back
 * presses are ignored. The static helpers give other classes access to the ad field.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.SplashAdListener;
import unnamed.SplashDelayRunnable;

public class SpleshActivity extends AppCompatActivity {


    public InterstitialAd interstitial;

    public static InterstitialAd getInterstitial(SpleshActivity activity) {
        return activity.interstitial;
    }

    public static void showInterstitial(SpleshActivity activity) {
        InterstitialAd interstitial = activity.interstitial;
        if (interstitial != null && interstitial.isLoaded()) {
            activity.interstitial.show();
        }
    }

    /**
     * Requires onCreate to have created interstitial first, otherwise it throws a
     * NullPointerException. Each call sends a new ad request.
     */
    public static void loadInterstitial(SpleshActivity activity) {
        InterstitialAd interstitial = activity.interstitial;
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        // Registers the device id string resource as an ad test device before any ad is requested.
        AdInternalSettings.addTestDevice(getResources().getString(R.string.device_id));


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new SplashAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Handler is not kept, so this post is not removed anywhere in this class.
        new Handler().postDelayed(new SplashDelayRunnable(this), 6000);


    }

    /**
     * The empty body keeps the back key from leaving the splash screen.
     */
    public void onBackPressed() {

    }

}
