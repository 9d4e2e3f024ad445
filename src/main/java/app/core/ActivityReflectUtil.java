package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;

import java.lang.reflect.Field;

/** Activity and device helpers of the flow pages. */
public final class ActivityReflectUtil {
    private ActivityReflectUtil() {
    }

    /**
     * Android 8.0 refuses a fixed orientation on a translucent page: the page's orientation is set back to
     * unspecified through its ActivityInfo.
     */
    public static void applyTransitionCompat(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            AppLog.error(OrderLauncher.TAG, String.valueOf(e));
        }
    }

    /** The battery level in percent. */
    public static int getBatteryCapacity(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
