package app.core;

import android.util.Log;

/** Debug logging, on only when DebugConfig.enabled is set. */
public class DebugLog2 {
    public static void log(String tag, String message) {
        if (DebugConfig.enabled) {
            Log.d(tag, message);
        }
    }
}
