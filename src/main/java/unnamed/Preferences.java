package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The start screen's stored strings (the cached feed and the time it was read), in one
 * SharedPreferences file.
 */
public class Preferences {
    public static Preferences instance;
    public SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // The application context is used, so the cached instance holds no activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences("splash", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        // Created on the first call and then kept for the process; later contexts are ignored.
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; getString sees the new value immediately.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
