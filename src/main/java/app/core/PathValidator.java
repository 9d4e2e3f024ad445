package app.core;

import java.io.File;

/** A storage path worth scanning: an existing folder that can be read. */
public class PathValidator {
    public static boolean isValid(String path) {
        File dir = new File(path);
        return dir.isDirectory() && dir.canRead();
    }
}
