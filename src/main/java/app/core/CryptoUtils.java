package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class CryptoUtils {
    public static final char HASH_PREFIX = 'a';

    public static final StringCache stringCache = new StringCache();

    public static final ThreadLocal<MessageDigest> digestHolder = new ThreadLocal<MessageDigest>();

    private static SecureRandom secureRandom;

    public static final int FORMAT_VERSION = 1;

    public static final char[] hexDigits = StringDecoder.decode("").toCharArray();

    public static String toHexString(char prefix, byte[] hash) {
        char[] newHash = new char[1 + hash.length * 2];
        newHash[0] = prefix;
        for (int i = 0; i < hash.length; i++) {
            int unsigned = hash[i] & 0xFF;
            newHash[1 + 2 * i] = hexDigits[unsigned >>> 4];
            newHash[1 + 2 * i + 1] = hexDigits[unsigned & 0x0F];
        }
        return new String(newHash);
    }

    private static byte[] toUtf16Bytes(String string) {
        final char[] chars = string.toCharArray();
        byte[] utf16 = new byte[2 * chars.length];
        for (int i = 0; i < chars.length; i++) {
            byte b = (byte) chars[i];
            utf16[2 * i] = b;
            utf16[2 * i + 1] = (byte) (b >> 8);
        }
        return utf16;
    }

    public static String hashString(String name) {
        if (name == null) {
            return null;
        }
        String output;
        synchronized (stringCache) {
            output = (String) stringCache.get(name);
        }
        if (output != null) {
            return output;
        }
        MessageDigest messageDigest = digestHolder.get();
        if (messageDigest == null) {
            try {
                messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException e) {
            } catch (NullPointerException e) {
            }
            digestHolder.set(messageDigest);
        } else {
            messageDigest.reset();
        }
        if (messageDigest != null) {
            byte[] digest = messageDigest.digest(CryptoUtils.toUtf16Bytes(name));
            final String hash = toHexString(HASH_PREFIX, digest);
            synchronized (stringCache) {
                stringCache.put(name, hash);
            }
            return hash;
        } else {
            return null;
        }
    }

    public static void clearCache() {
        synchronized (stringCache) {
            stringCache.evictAll();
        }
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        SecureRandom rng = getSecureRandom();
        if (rng != null) {
            rng.nextBytes(bytes);
        } else {
            Random random = new Random();
            random.nextBytes(bytes);
        }
        return bytes;
    }

    public static byte[] encodeBytes(String string, int size) {
        if (string == null) {
            return null;
        }
        int length = string.length();
        if (length >= size + 1) {
            length = size;
        } else {
            length = length - 1;
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            if (i < length) {
                char ch = string.charAt(1 + i);
                bytes[i] = (byte) ch;
            } else {
                bytes[i] = 0;
            }
        }
        return bytes;
    }

    private synchronized static SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            try {
                secureRandom = new SecureRandom();
            } catch (NullPointerException e) {
            }
        }
        return secureRandom;
    }

    public static char[] buildKey(Context context, String identifier, char[] seed) {
        String packageName = context.getPackageName();
        char[] identity = new char[seed.length + packageName.length() + identifier.length()];
        System.arraycopy(seed, 0, identity, 0, seed.length);
        char[] packageChars = packageName.toCharArray();
        System.arraycopy(packageChars, 0, identity, seed.length, packageName.length());
        char[] nameChars = identifier.toCharArray();
        System.arraycopy(nameChars, 0, identity, seed.length + packageName.length(),
                identifier.length());
        return identity;
    }

    public static class CipherConstants {
        public static final String CIPHER_NAME = StringDecoder.decode("");

        public static final String CIPHER_MODE = StringDecoder.decode("");

        public static final int KEY_BITS = 128;

    }

    public static class SignatureConstants {
        public static final int KEY_BITS = 128;

        public static final int KEY_LENGTH = 32;

        public static final int IV_LENGTH = 37;

        public static final String CIPHER_KEY = StringDecoder.decode("");

        public static final String CIPHER_ID = StringDecoder.decode("");
    }

}
