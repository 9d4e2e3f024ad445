package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** State of the rule database: whether it is set up, and the time stamp of its last page of updates. */
public class Prefs {
    private static final String NAME = "rule_db";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_CURSOR = "page_cursor";

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setInitialized(boolean initialized) {
        prefs().edit().putBoolean(KEY_INITIALIZED, initialized).apply();
    }

    public static long getSinceTimestamp() {
        return prefs().getLong(KEY_CURSOR, 0L);
    }

    public static void setPageCursor(long timestamp) {
        prefs().edit().putLong(KEY_CURSOR, timestamp).apply();
    }
}
