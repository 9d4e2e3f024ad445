package app.core;

import android.os.Build;

/** Which way the phone's launcher takes an icon badge count. */
public class RomUtils {
    private static boolean isMaker(String... makers) {
        for (String maker : makers) {
            if (maker.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    /** The launcher takes the count through a content provider call. */
    public static boolean usesProviderBadge() {
        return isMaker("huawei", "honor");
    }

    /** The launcher takes the count through a broadcast. */
    public static boolean usesBroadcastBadge() {
        return isMaker("samsung", "lge", "htc", "sony");
    }
}
