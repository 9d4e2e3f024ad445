package app.core;

import java.util.Locale;

/** Keys and path forms of the rule database. */
public class PathUtil {

    /** The rule database's key of a package: its name in lower case. */
    public static String toKey(String packageName) {
        return packageName == null ? null : packageName.trim().toLowerCase(Locale.ROOT);
    }

    /** A folder path in one form: single separators, no leading or trailing separator, lower case. */
    public static String canonicalize(String path) {
        if (path == null) {
            return null;
        }
        String p = PathUtils.normalize(path.trim());
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase(Locale.ROOT);
    }
}
