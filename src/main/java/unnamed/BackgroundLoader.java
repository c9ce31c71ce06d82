package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

/**
 * Reads the feed from AppConstants.feedUrl, caches it with the time and shows it. A feed that
 * cannot be read leaves the cache as it is.
 */
public class BackgroundLoader implements Runnable {
    public final Second_Start_Activity activity;

    public BackgroundLoader(Second_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The whole feed is collected before decoding, so a multi-byte character split across two
        // reads stays intact.
        ByteArrayOutputStream feed = new ByteArrayOutputStream();
        try (InputStream in = new URL(AppConstants.feedUrl).openStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4096-byte chunks; read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                feed.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure nothing is saved or shown, and the cached feed and its time stay as they
            // were.
            return;
        }
        // Decoded as UTF-8, whatever the server declares.
        String json = new String(feed.toByteArray(), StandardCharsets.UTF_8);
        // Stored and timed before loadSplashData runs.
        Second_Start_Activity.getPreferences(activity).putString("splash1_json", json);
        activity.saveSplashTime();
        Second_Start_Activity.setFallbackLoaded(activity, true);
        activity.loadSplashData();
    }
}
