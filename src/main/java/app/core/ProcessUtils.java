package app.core;

import android.app.ActivityManager;
import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class ProcessUtils {

    private static String processName = null;
    private static String processKey = null;
    private static String packageName = null;
    private static String packageHash = null;
    private static String packageKey = null;
    public static Context appContext = AppContextHolder.getContext();

    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }
        if (appContext == null) {
            return null;
        }
        if (processName == null) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) appContext.getSystemService(StringDecoder.decode(""));
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                    return processName;
                }
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // do nothing
        }
    }

    /**
     * Replaces a plain file at the path with a directory, creating it when missing.
     */
    public static void ensureDirectory(String dirName) {
        File testDir = new File(dirName);
        if (testDir.exists() && !testDir.isDirectory()) {
            testDir.delete();
        }
        if (!testDir.exists()) {
            testDir.mkdirs();
        }
    }


    public static String getProcessKey() {
        if (processKey == null) {
            processKey = DigestUtils.getStringDigest(getProcessName()).substring(0, 4);
        }
        return processKey;
    }


    public static String getPackageName() {
        if (packageName != null) {
            return packageName;
        }
        if (appContext == null) {
            return null;
        }
        packageName = appContext.getPackageName();
        return packageName;
    }


    public static String getPackageHash() {
        if (packageHash == null) {
            packageHash = DigestUtils.getStringDigest(getPackageName());
        }
        return packageHash;
    }

    public static String getPackageKey() {
        if (packageKey == null) {
            packageKey = getPackageHash().substring(0, 4);
        }
        return packageKey;
    }

    public static String getFallbackKey() {
        return StringDecoder.decode("");
    }
}
