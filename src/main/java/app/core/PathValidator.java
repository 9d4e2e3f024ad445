package app.core;

import java.io.File;

/** Whether a storage path can be walked: a folder that can be read. */
public class PathValidator {

    public static boolean isValid(String path) {
        File file = new File(path);
        return file.isDirectory() && file.canRead();
    }
}
