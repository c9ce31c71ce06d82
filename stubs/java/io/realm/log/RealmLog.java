package io.realm.log;

import android.util.Log;

/**
 * Stands in for Realm's RealmLog: writes one message to the Android log at the given priority.
 */
public final class RealmLog {
    public static void log(int level, Throwable throwable, String format, Object... args) {
        String message = String.format(format, args);
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        // Logs every level; RealmLog filters.
        Log.println(level, "REALM", message);
    }
}
