package unnamed;

/**
 * The links and text the start screen uses. The feed replaces moreAppsUrl and privacyPolicyUrl;
 * feedUrl can be pointed elsewhere (any URL that java.net.URL opens, e.g. a file: URL).
 */
public class AppConstants {
    /**
     * Read by BackgroundLoader each time it runs, so a change here applies to the next load.
     */
    public static String feedUrl = "http://publisher.example/apps/splash.json";
    public static String moreAppsUrl = "http://publisher.example/apps/";
    public static String privacyPolicyUrl = "http://publisher.example/apps/privacy.html";
    /**
     * The store page of this app's own package.
     */
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=independenceday.ledkeyboard.colorfultheme";
    public static String shareMessage = "Light up your keyboard with colorful LED themes.";
}
