package app.core;

import android.util.Log;

/** The short-video clean's log lines. */
public class Logger5 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
