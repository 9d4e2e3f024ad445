package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.security.SecureRandom;

/** The keys of the statistics store: one per device, and a new one for each stored report. */
public final class KeyUtil {
    private static final SecureRandom random = new SecureRandom();

    private KeyUtil() {
    }

    /** A key of this device (the digest of its id), or null when the device has no id. */
    public static String getDeviceKey(Context context) {
        String deviceId = DeviceInfo3.getDeviceId(context);
        return TextUtils.isEmpty(deviceId) ? null : DigestUtils.getStringDigest(deviceId);
    }

    /** 16 random bytes, in hex. */
    public static String newKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return HashUtils.toHex(key);
    }
}
