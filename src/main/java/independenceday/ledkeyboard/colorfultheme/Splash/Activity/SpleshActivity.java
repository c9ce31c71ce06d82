package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.internal.settings.AdInternalSettings;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.SplashAdListener;
import unnamed.SplashDelayRunnable;
import unnamed.oo;
import unnamed.ro;

/**
 * Entry splash that loads a full-screen interstitial and moves on after a fixed delay.
 */
public class SpleshActivity extends AppCompatActivity {


    public ro interstitial;

    public static ro getInterstitial(SpleshActivity activity) {
        return activity.interstitial;
    }

    public static void showInterstitial(SpleshActivity activity) {
        ro interstitial = activity.interstitial;
        if (interstitial != null && interstitial.a()) {
            activity.interstitial.a.show();
        }
    }

    public static void loadInterstitial(SpleshActivity activity) {
        ro interstitial = activity.interstitial;
        // Builds a fresh request for each load.
        oo adRequest = new oo.a().a();
        interstitial.a.zza(adRequest.a);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        // Registers this device as an ad test device, using the id stored in resources.
        AdInternalSettings.addTestDevice(getResources().getString(R.string.device_id));


        interstitial = new ro(this);
        interstitial.a.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.a(new SplashAdListener(this));
        oo adRequest = new oo.a().a();
        interstitial.a.zza(adRequest.a);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Six seconds gives the interstitial time to load before the delayed step runs.
        new Handler().postDelayed(new SplashDelayRunnable(this), 6000);


    }

    /**
     * Left empty so the back button cannot leave the splash screen.
     */
    public void onBackPressed() {

    }

}
