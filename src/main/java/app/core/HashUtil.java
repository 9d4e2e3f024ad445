package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-1 digests: of bytes, and of a package's signing certificate; MD5 names for cache files. */
public final class HashUtil {

    private HashUtil() {
    }

    /** The SHA-1 digest of the bytes, or null when there are none. */
    public static byte[] digestBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The SHA-1 (hex) of the first signing certificate of the package, or null when it is not installed. */
    public static String getPackageHash(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            return HashUtils.toHex(digestBytes(info.signatures[0].toByteArray()));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The MD5 (hex) of a name, used as a file name. */
    public static String getStringHash(String text) {
        return DigestUtils.getStringDigest(text);
    }
}
