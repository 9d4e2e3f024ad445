package app.core;

import android.os.Build;

public class DeviceCompat {

    /** True when the system keeps the app-usage stats that the cleaner and booster read (Android 5.0+). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
