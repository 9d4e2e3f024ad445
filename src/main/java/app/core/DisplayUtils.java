package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's metrics, read from the app's resources when a page first needs them. */
public class DisplayUtils {
    public static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }
}
