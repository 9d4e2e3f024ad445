package app.core;

/** Debug logging of the ad config checks; logs only in a debug build. */
public final class DebugLogger {
    private static final String TAG = "AdConfigCheck";

    private DebugLogger() {
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG_ENABLED) {
            AppLog.error(TAG, msg);
        }
    }
}
