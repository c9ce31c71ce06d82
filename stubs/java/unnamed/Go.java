// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (obfuscated as Go).
package unnamed;

/**
 * Native ad options, made by the builder Go.a.
 */
public class Go {
    public final xo videoOptions;

    public Go(xo videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** NativeAdOptions.Builder: field e is the video options, a() builds. */
    public static class a {
        public xo e;

        public Go a() {
            return new Go(e);
        }
    }
}
