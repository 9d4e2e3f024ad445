package app.core;

/** Facts about the device's processor. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True when the process runs on a 64-bit ABI. */
    public static boolean is64Bit() {
        return android.os.Process.is64Bit();
    }
}
