// Stand-in for the Google Mobile Ads SDK's InterstitialAd (obfuscated as ro).
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.zzxl;

/**
 * Interstitial ad: field a loads and shows; a() tells whether it is loaded, which it never is.
 */
public class ro {
    public final zzxl a = new zzxl();

    public ro(Context context) {
    }

    public boolean a() {
        return false;
    }

    public void a(AdListener listener) {
        a.listener = listener;
    }
}
