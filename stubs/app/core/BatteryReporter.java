package app.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the lock-screen SDK's analytics reporter (no registry serves the SDK): events are logged and
 * dropped.
 */
public class BatteryReporter {
    private static final String TAG = "BatteryReporter";

    public static void recordCount(Context context, int type) {
        Log.d(TAG, "count " + type);
    }

    public static void logEvent(Context context, String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public static void logJsonEvent(Context context, String key, JSONObject params) {
        Log.d(TAG, key + "=" + params);
    }
}
