package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StorageManager2 {

    private static final File appFilesDir = AppContextHolder.getContext().getFilesDir();
    private static final File externalRoot = Environment.getExternalStorageDirectory();

    private static final File rootDir;
    private static final File baseDir;

    private static boolean enabled;

    static {
        String packageHash = ProcessUtils.getPackageHash();
        rootDir = new File(externalRoot, packageHash);

        String fallbackKey = ProcessUtils.getFallbackKey();
        baseDir = new File(rootDir, fallbackKey);

        enabled = true;
    }

    public static File getFile(String fileName) {
        return getFileOpt(false, fileName);
    }

    private static File resolveFile(String type, String fileName, boolean optional) {
        return resolveFileChecked(type, fileName, optional, enabled);
    }

    private static File resolveFileChecked(String type, String fileName, boolean optional, boolean enabledFlag) {
        prepareStorage(optional, enabledFlag);
        return FileUtils3.getCacheFile(type, fileName, optional);
    }

    public static File getCacheFile(boolean optional, String fileName) {
        return resolveFile(StringDecoder.decode(""), fileName, optional);
    }

    public static void initStorage() {
        checkPermissions();
        if (enabled) {
            ThreadUtils.postToWorker(new Runnable() {
                @Override
                public void run() {
                    StorageManager2.setupStorage(false, StorageManager2.isEnabled());
                }
            });
        }
    }

    public static void setupStorage(boolean optional, boolean enabledFlag) {
        prepareStorage(optional, enabledFlag);
    }

    // Moves a legacy file out of the given folder to its new location and removes the folder when empty.
    private static boolean migrateFolder(File root, String folderName) {
        File sourceFolder = new File(root, folderName);
        String pkgKey = ProcessUtils.getPackageKey();
        File legacyFile = new File(sourceFolder, pkgKey);

        if (!legacyFile.exists()) {
            if (BuildConfig.brandMatches) {
                Logger3.debug(StringDecoder.decode("") + legacyFile.getAbsolutePath());
            }
            return false;
        }

        try {
            if (BuildConfig.brandMatches) {
                Logger3.debug(StringDecoder.decode("") + legacyFile.getAbsolutePath());
            }

            File newFile = FileUtils3.resolveCacheFile(folderName, null, false, false);
            if (!newFile.exists()) {
                if (BuildConfig.brandMatches) {
                    Logger3.debug(StringDecoder.decode(""));
                }
                FileUtils4.copyFile(legacyFile, newFile, false);
            }

            FileUtils4.deleteFile(legacyFile);
            if (BuildConfig.brandMatches) {
                Logger3.debug(StringDecoder.decode("") + newFile.getAbsolutePath());
            }

            if (FileUtils4.isEmptyDirectory(sourceFolder)) {
                FileUtils4.deleteFile(sourceFolder);
            }
            return true;
        } catch (IOException e) {
            if (BuildConfig.brandMatches) {
                Logger3.error(StringDecoder.decode(""), e);
            }
            return true;
        }
    }

    public static File getStorageFile(String fileName) {
        return resolveFile(StringDecoder.decode(""), fileName, true);
    }

    public static File getFileOpt(boolean optional, String fileName) {
        return resolveFile(StringDecoder.decode(""), fileName, optional);
    }

    private static synchronized void prepareStorage(boolean optional, boolean enabledFlag) {
        if (BuildConfig.brandMatches) {
            Logger3.debug(StringDecoder.decode("") + Thread.currentThread().getName() + StringDecoder.decode(""));
        }

        if (ThreadUtils.isMainThread() || !enabledFlag) {
            return;
        }

        if (!optional) {
            File base = baseDir;
            migrateFolder(base, StringDecoder.decode(""));
            migrateFolder(base, StringDecoder.decode(""));

            File root = rootDir;
            if (FileUtils4.isEmptyDirectory(root)) {
                FileUtils4.deleteFile(root);
            }
        }

        checkPermissions();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static synchronized void checkPermissions() {
        Context context = AppContextHolder.getContext();

        if (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == 0 &&
                context.checkCallingOrSelfPermission(StringDecoder.decode("")) == 0) {

            File base = baseDir;
            File oldDir = new File(base, StringDecoder.decode(""));
            File newDir = new File(base, StringDecoder.decode(""));

            enabled = oldDir.exists() || newDir.exists();
        } else {
            enabled = false;
        }
    }
}
