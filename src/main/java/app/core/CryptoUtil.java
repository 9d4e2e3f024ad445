package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The statistics store's ciphers: AES under a key derived from a key string (any string, empty too), Base64 text out;
 * and an HMAC signature in hex.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    private static byte[] deriveKey(String key) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
    }

    /** The text encrypted under the key, as Base64; null for no text or when the cipher fails. */
    public static String encrypt(String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveKey(key), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** A name or value encrypted under a session key. */
    public static String encode(String text, String sessionKey) {
        return encrypt(text, sessionKey);
    }

    /** A session key encrypted under the device key, to be stored beside what it encrypted. */
    public static String wrap(String sessionKey, String deviceKey) {
        return encrypt(sessionKey, deviceKey);
    }

    /** The HMAC-SHA256 of the text under the key, in lower-case hex. */
    public static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(deriveKey(key), "HmacSHA256"));
            return HashUtils.toHex(mac.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static String digest(String key, String text) {
        return sign(key, text);
    }
}
