// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated as oo).
package unnamed;

import com.google.android.gms.internal.ads.zzxj;

/**
 * An ad request; field a is the parcel an interstitial loads with.
 */
public class oo {
    public final zzxj a = new zzxj();

    /** AdRequest.Builder; a() builds. */
    public static class a {
        public oo a() {
            return new oo();
        }
    }
}
