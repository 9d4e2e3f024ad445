/*
 * Encrypts and decrypts strings with a key built from a password string, carrying the cipher bytes
 * as Base64 text. encrypt turns the text into bytes with CHARSET, runs crypt in encrypt mode and
 * Base64-encodes the result, while decrypt runs the same steps in reverse. Both public methods
 * catch every exception, so a caller sees any failure only as an empty string.
 */
package app.core;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    /**
     * ALGORITHM is used for both the key factory and Cipher.getInstance, so the key type and the
     * cipher always agree.
     */
    private static final String ALGORITHM = StringCodec.decode("");
    private static final String CHARSET = StringCodec.decode("");
    /**
     * These values equal Cipher.ENCRYPT_MODE (1) and Cipher.DECRYPT_MODE (2), so they go straight
     * into Cipher.init.
     */
    private static final int DECRYPT_MODE = 2;
    private static final int ENCRYPT_MODE = 1;

    public static String decrypt(String data, String key) {
        String result = "";
        try {
            byte[] decoded = crypt(Base64.decode(data, 0), 2, key);
            result = new String(decoded, CHARSET);
        } catch (Exception e) {
        }
        return result;
    }

    // Returns null when the operation fails.
    private static byte[] crypt(byte[] data, int mode, String memKey) {
        // Stays null if key derivation, cipher setup or doFinal throws; turning that null into a
        // String or into Base64 then throws too, and the caller's catch returns an empty string.
        byte[] result = null;

        try {
            SecretKey secretKey = deriveKey(memKey);
            if (secretKey == null) {

                return data;
            }
            Cipher cipher = Cipher.getInstance(ALGORITHM);

            // Any mode other than 1 is treated as decryption.
            cipher.init(mode == ENCRYPT_MODE ? ENCRYPT_MODE : DECRYPT_MODE, secretKey);

            result = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static String encrypt(String data, String key) {
        String result = "";
        try {
            byte[] rawData = data.getBytes(CHARSET);
            result = Base64.encodeToString(crypt(rawData, ENCRYPT_MODE, key), Base64.DEFAULT);
        } catch (Exception e) {
        }
        return result;
    }

    private static SecretKey deriveKey(String memKey) throws NoSuchAlgorithmException,
            InvalidKeyException,
            InvalidKeySpecException {
        // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException when fewer are
        // given; these bytes come from the platform default charset, not CHARSET.
        return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(
                new DESKeySpec(memKey.getBytes()));
    }
}
