package app.core;

import android.content.Context;

/** The statistics SDK's settings: its keys, mode, context switch and whether version checks run. */
public final class AppConstants3 {
    private static ConfigValues configValues;
    private static String mode;
    private static Context context;
    private static boolean contextEnabled;
    private static boolean enabled;

    private AppConstants3() {
    }

    public interface ConfigValues {
        String getChannel();

        String getSecret();

        String getAppId();

        String getToken();
    }

    public static void configure(ConfigValues values) {
        configValues = values;
    }

    public static void setMode(String value) {
        mode = value;
    }

    public static void setContextEnabled(Context value, boolean on) {
        context = value;
        contextEnabled = on;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
