package app.core;

/**
 * String checks and hashes of the encrypted stream writer.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static int hash(String s1, String s2) {
        return 31 * (s1 == null ? 0 : s1.hashCode()) + (s2 == null ? 0 : s2.hashCode());
    }
}
