package app.core;

import java.util.Locale;

/** Small text helpers of the rule database and the crypto streams. */
public class StringUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A group name in one form: trimmed, lower case. */
    public static String normalizeName(String name) {
        return name == null ? null : name.trim().toLowerCase(Locale.ROOT);
    }

    /** A path in one form (PathUtil.canonicalize). */
    public static String normalizePath(String path) {
        return PathUtil.canonicalize(path);
    }

    public static int hash(String s1, String s2) {
        return 31 * (s1 == null ? 0 : s1.hashCode()) + (s2 == null ? 0 : s2.hashCode());
    }
}
