// Stand-in for the Google Mobile Ads SDK's AdLoader (obfuscated as no).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.zzve;

/**
 * Native ad loader. Never fills: a load reports no-fill to the builder's AdListener on the main
 * looper.
 */
public class no {
    public final zzve loader;

    public no(Context context, zzve loader) {
        this.loader = loader;
    }

    public void a(oo request) {
        new Handler(Looper.getMainLooper()).post(() -> loader.adListener.listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL));
    }
}
