package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File moves for the storage migration. */
public class FileUtils4 {

    public static void copyFile(File from, File to, boolean append) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !FileUtils3.ensureDirectory(parent)) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to, append)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static boolean isEmptyDirectory(File dir) {
        String[] names = dir.list();
        return names != null && names.length == 0;
    }
}
