package app.core;

import android.app.Activity;

/** Holds the touch level of the ad shown in the current activity. */
public class AdDisplayHelper {
    private static int level;

    public static void applyLevel(Activity activity, int touchLevel) {
        if (activity != null) {
            level = touchLevel;
        }
    }
}
