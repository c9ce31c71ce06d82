package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: the default SharedPreferences, which the keyboard service reads too.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // The default preferences are shared by every component of the app, so values written here
        // are seen by the keyboard service.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Called before a key is written: a key must be named.
     */
    public void prepareKey(String key) {
        // Throws NullPointerException with the message "key" when key is null.
        DimenUtils.checkNotNull(key, "key");
    }
}
