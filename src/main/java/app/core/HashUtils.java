package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private static final String TAG = StringDecoder.decode("");

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public static String hashText(String password) {
        try {
            return hashBytes(password.getBytes(StringDecoder.decode("")));
        } catch (UnsupportedEncodingException e) {
            AppLog.error(TAG, StringDecoder.decode(""), e);
        }
        return null;
    }

    public static String hashBytes(byte[] bytes) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.update(bytes);
            byte[] digest = instance.digest();
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            AppLog.error(TAG, StringDecoder.decode(""), e);
        }
        return null;
    }

    public static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (int i = 0; i < digest.length; i++) {
            sb.append(HEX_DIGITS[(digest[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[digest[i] & 0x0f]);
        }
        return sb.toString();
    }
}
