package app.core;

/** Path text in one form: single separators, no trailing separator. */
public class PathUtils {

    public static String normalize(String path) {
        if (path == null) {
            return null;
        }
        String normalized = path.replaceAll("/+", "/");
        if (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
