package app.core;

import android.util.Log;

/**
 * The trace log of the cache and archive code.
 */
public final class Logger4 {

    private static final String TAG = "CacheTrace";

    private Logger4() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
