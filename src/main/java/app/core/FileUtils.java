package app.core;

import android.os.Environment;
import android.text.format.Formatter;

import com.app.booster.app.BoostApplication;

import java.io.File;

/** File helpers of the junk scan and clean: storage roots, sizes, deletion. */
public class FileUtils {

    /** True when shared storage is mounted, so files are deleted through java.io. */
    public static boolean isSupported() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Deletes a file or a folder with all it holds; with a key, only the entries whose name holds the key. */
    public static boolean deleteFile(File file, String key) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean matches = key == null || file.getName().contains(key);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, matches ? null : key);
                }
            }
        }
        return matches && file.delete();
    }

    public static boolean deletePath(StoragePath path) {
        return deleteFile(path, null);
    }

    /** The storage roots the scanners walk. */
    public static String[] getScanRoots(android.content.Context context) {
        File root = Environment.getExternalStorageDirectory();
        return root == null ? new String[0] : new String[]{root.getAbsolutePath()};
    }

    /** True when at least one root can be read. */
    public static boolean hasAccessiblePaths(String[] paths) {
        if (paths == null) {
            return false;
        }
        for (String path : paths) {
            File file = new File(path);
            if (file.isDirectory() && file.canRead()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRoots(String[] roots) {
        if (roots == null) {
            return false;
        }
        for (String root : roots) {
            if (new File(root).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Counts the files below {@code dir} (down to maxDepth levels) and their size: {count, size}. */
    public static long[] measureDirectory(File dir, int maxDepth) {
        long[] result = new long[2];
        measure(dir, maxDepth, result);
        return result;
    }

    private static void measure(File file, int depth, long[] result) {
        if (file.isFile()) {
            result[0]++;
            result[1] += file.length();
            return;
        }
        File[] children = depth > 0 ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                measure(child, depth - 1, result);
            }
        }
    }

    public static long getDirectorySize(File dir) {
        return measureDirectory(dir, Integer.MAX_VALUE)[1];
    }

    /** The path as it stands below one of the roots; other paths in their canonical form. */
    public static String resolvePath(String path, String[] roots) {
        if (roots != null) {
            for (String root : roots) {
                if (path.startsWith(root)) {
                    return path;
                }
            }
        }
        try {
            return new File(path).getCanonicalPath();
        } catch (java.io.IOException e) {
            return path;
        }
    }

    public static String formatSize(long size) {
        return Formatter.formatFileSize(BoostApplication.getInstance(), size);
    }
}
