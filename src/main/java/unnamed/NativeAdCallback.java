package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.ui.activity.Menu_Activity;

/**
 * Gets the menu's loaded native content ad: fills the native ad layout with it and shows it in the
 * menu's ad frame.
 */
public class NativeAdCallback implements NativeContentAd.OnContentAdLoadedListener {
    public final Menu_Activity activity;

    public NativeAdCallback(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        FrameLayout frame = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated against the frame for its layout params but not attached (false), so it is
        // added only once filled.
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_content, frame, false);
        Menu_Activity.populateNativeAdOf(activity, ad, adView);
        // Clears any earlier ad, so a new load replaces it rather than stacking another view.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
