package app.core;

import android.content.Context;

/** The statistics store's device limits and keys. */
public final class DeviceInfo2 {
    /** A record database larger than this drops its oldest row before it takes a new one. */
    private static final int DATABASE_SIZE_LIMIT = 2 * 1024 * 1024;
    /** A device with little memory keeps smaller databases. */
    private static final int LOW_RAM_DATABASE_SIZE_LIMIT = 512 * 1024;
    private static final String SIGN_KEY = StringDecoder.decode("");
    private static final String ENCRYPT_KEY = StringDecoder.decode("");

    private DeviceInfo2() {
    }

    public static int getDatabaseSizeLimit(Context context) {
        return DeviceInfo3.isLowRamDevice(context) ? LOW_RAM_DATABASE_SIZE_LIMIT : DATABASE_SIZE_LIMIT;
    }

    public static String getSignKey() {
        return SIGN_KEY;
    }

    public static String getEncryptKey() {
        return ENCRYPT_KEY;
    }
}
