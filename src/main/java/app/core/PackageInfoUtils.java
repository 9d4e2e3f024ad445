package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The descriptions of the app's batched events (name, count, text), kept per event key. */
public final class PackageInfoUtils {
    private static final String PREFS_NAME = "event_info";

    private PackageInfoUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String readName(Context context, String key) {
        return prefs(context).getString(key + "_name", key);
    }

    public static int readCount(Context context, String key) {
        return prefs(context).getInt(key + "_count", 0);
    }

    public static String readText(Context context, String key) {
        return prefs(context).getString(key + "_text", null);
    }
}
