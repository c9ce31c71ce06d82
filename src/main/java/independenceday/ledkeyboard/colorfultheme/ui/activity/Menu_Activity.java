/*
 * Shows three navigation buttons and the ads around them. onCreate starts a native content ad load
 * handled by NativeAdCallback and loads an AdMob interstitial, which showAdMobInterstitial shows
 * on each button press once it has loaded. The Facebook interstitial is rebuilt and loaded on
 * every resume and destroyed in onDestroy, and InterstitialRunnable is posted 3 s after each
 * resume and removed on pause. The static helpers let other objects fill a native ad view, reload
 * the AdMob interstitial and show or read the Facebook one. Back always leads to
 * Second_Start_Activity.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

import java.util.List;

import unnamed.AdMobListener;
import unnamed.FacebookAdListener;
import unnamed.InterstitialRunnable;
import unnamed.MenuAdListener;
import unnamed.NativeAdCallback;

public class Menu_Activity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout themeButton;
    public RelativeLayout songButton;
    public RelativeLayout settingButton;

    /**
     * Created during field setup, on the thread that builds the activity; it only carries
     * interstitialRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Built with this activity at construction; posted in onResume and removed in onPause.
     */
    public Runnable interstitialRunnable = new InterstitialRunnable(this);

    /**
     * Written out in full because the imported InterstitialAd name is the Facebook class used by
     * the next field.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Null until the first onResume; replaced on each resume after the old one is destroyed.
     */
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String nativeAdUnitId = getString(R.string.Ad_mob_native_advance);
        // Native ad unit id comes from string resources; the builder collects options and
        // listeners before build().
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, nativeAdUnitId);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        // Only content ads are requested, and NativeAdCallback receives each loaded one.
        loaderBuilder.forContentAd(nativeAdCallback);
        // Default video options, passed into the native ad options below.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        loaderBuilder.withNativeAdOptions(nativeAdOptions);
        // AdMobListener receives the load events of the native ad request.
        AdMobListener adMobListener = new AdMobListener(this);
        loaderBuilder.withAdListener(adMobListener);
        // build() answers null when the loader cannot be built; then no native ad is requested.
        AdLoader adLoader = loaderBuilder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        // Made once per onCreate and reused for every press; loadAdMobInterstitial asks it for a
        // new ad.
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new MenuAdListener(this));
        adMobInterstitial = interstitial;
        // Loading starts here so an ad can be ready by the first button press.
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        themeButton = (RelativeLayout) findViewById(R.id.theme_btn);
        themeButton.setOnClickListener(this);
        songButton = (RelativeLayout) findViewById(R.id.song_btn);
        songButton.setOnClickListener(this);
        settingButton = (RelativeLayout) findViewById(R.id.setting_btn);
        settingButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed()
    {
        // The normal back handling runs first, then Second_Start_Activity is started on top of
        // whatever this screen would return to.
        super.onBackPressed();
        startActivity(new Intent(this, Second_Start_Activity.class));
        finish();
    }

    /**
     * Each asset view must be registered on adView before its getter below can return it; every id
     * must exist in adView's layout, and the text assets must be TextViews or the casts fail.
     */
    public final void populateNativeAd(NativeContentAd nativeAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is shown; with no images the image view keeps what its layout gives
        // it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logo = nativeAd.getLogo();

        // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift between
        // ads with and without a logo.
        if (logo == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Handed to the view last, after every asset view is filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onClick(View v) {

        // Each button opens its screen and then shows the AdMob interstitial over it if one has
        // loaded; this menu stays open below both.
        switch (v.getId()) {
            case R.id.theme_btn:
                startActivity(new Intent(this, Theme_Activity.class));
                showAdMobInterstitial();
                break;

            case R.id.song_btn:
                startActivity(new Intent(this, Song_Activity.class));
                showAdMobInterstitial();
                break;

            case R.id.setting_btn:
                startActivity(new Intent(this, SettingActivity.class));
                showAdMobInterstitial();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Facebook interstitial is made and loaded on every resume; the previous one is
        // destroyed.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        facebookInterstitial = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        facebookInterstitial.setAdListener(new FacebookAdListener(this));
        facebookInterstitial.loadAd();
        // The interstitial runnable runs 3 s after each resume, unless the screen pauses first.
        handler.postDelayed(interstitialRunnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the 3 s run if the screen leaves before it fires; the next onResume posts it
        // again.
        handler.removeCallbacks(interstitialRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Facebook ad made in the last onResume is destroyed with the screen.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
    }

    /**
     * Shows nothing and requests no new ad when none has loaded yet.
     */
    public final void showAdMobInterstitial() {
        if (adMobInterstitial != null) {
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }
    }

    public static void populateNativeAdOf(Menu_Activity activity, NativeContentAd nativeAd, NativeContentAdView adView) {
        activity.populateNativeAd(nativeAd, adView);
    }

    /**
     * Needs onCreate to have run, because adMobInterstitial is used without a null check.
     */
    public static void loadAdMobInterstitial(Menu_Activity activity) {
        activity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing before the first onResume or while the Facebook ad has not loaded.
     */
    public static void showFacebookInterstitial(Menu_Activity activity) {
        if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded()) {
            activity.facebookInterstitial.show();
        }
    }

    /**
     * Answers null until the first onResume.
     */
    public static InterstitialAd getFacebookInterstitial(Menu_Activity activity) {
        return activity.facebookInterstitial;
    }
}
