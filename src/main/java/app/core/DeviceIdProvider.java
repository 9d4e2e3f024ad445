package app.core;

import android.content.Context;

import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;

/** The device id sent with API requests, and whether usage access (what the cleaners read) is granted. */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getDeviceId() {
        return DeviceInfo.getAndroidId(BoostApplication.getInstance());
    }

    public static boolean isEnabled(Context context) {
        return AppTaskUtils.isUsageAccessGranted(context);
    }
}
