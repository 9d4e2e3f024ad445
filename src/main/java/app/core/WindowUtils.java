package app.core;

import android.app.Activity;

/** Keeps a screen's system-bar look: read it as a mode, then apply a mode to a screen. */
public class WindowUtils {
    public static int getWindowMode(Activity activity) {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    public static void applyWindowMode(Activity activity, int mode) {
        activity.getWindow().getDecorView().setSystemUiVisibility(mode);
    }
}
