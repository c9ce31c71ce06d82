// Stand-in for the Google Mobile Ads SDK's NativeContentAd (obfuscated as Jo).
package unnamed;

import java.util.List;

/**
 * A loaded native content ad's assets. The stand-in never loads one.
 */
public abstract class Jo {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract List<Fo.b> getImages();

    public abstract Fo.b getLogo();

    /** NativeContentAd.OnContentAdLoadedListener. */
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(Jo ad);
    }
}
