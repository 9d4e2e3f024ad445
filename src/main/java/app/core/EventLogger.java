package app.core;

import android.util.Log;

/** The WeChat and short-video clean screens' usage events; with no analytics service of their own they are logged. */
public class EventLogger {
    private static final String TAG = "EventLogger";

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEventWithSource(String event, String source) {
        Log.d(TAG, event + " " + source);
    }

    public static void logEventWithValue(String event, String value) {
        Log.d(TAG, event + " " + value);
    }
}
