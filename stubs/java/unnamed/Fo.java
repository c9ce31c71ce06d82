// Stand-in for the Google Mobile Ads SDK's NativeAd (obfuscated as Fo), for its Image (Fo.b).
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holds the native ad image type.
 */
public abstract class Fo {
    /** NativeAd.Image. */
    public abstract static class b {
        public abstract Drawable getDrawable();
    }
}
