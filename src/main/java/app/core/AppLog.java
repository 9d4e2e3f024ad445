package app.core;

import android.util.Log;

/** The app's log: writes to the Android log under the caller's tag. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void error(String msg, Throwable t) {
        Log.e(AppLog.class.getSimpleName(), String.valueOf(msg), t);
    }

    public static void print(String msg) {
        Log.d(AppLog.class.getSimpleName(), String.valueOf(msg));
    }

    public static void logValue(String tag, String label, String value) {
        Log.d(tag, label + value);
    }

    public static void debugParts(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        Log.d(tag, sb.toString());
    }
}
