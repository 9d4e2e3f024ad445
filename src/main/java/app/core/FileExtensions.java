package app.core;

/** The extension of a file path (after the last dot of the name), or null. */
public class FileExtensions {

    public static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash + 1 || dot == path.length() - 1) {
            return null;
        }
        return path.substring(dot + 1);
    }
}
