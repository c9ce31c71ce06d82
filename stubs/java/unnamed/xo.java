// Stand-in for the Google Mobile Ads SDK's VideoOptions (obfuscated as xo).
package unnamed;

/**
 * Video options of a native ad, made from the builder xo.a.
 */
public class xo {
    public xo(a builder, Object unused) {
    }

    /** VideoOptions.Builder. */
    public static class a {
    }
}
