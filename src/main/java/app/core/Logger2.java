package app.core;

import android.util.Log;

/** Tagged logging; debug lines only when DebugConfig.enabled is set. */
public class Logger2 {
    public static void debug(String tag, String message) {
        if (DebugConfig.enabled) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
