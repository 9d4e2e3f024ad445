package com.app.booster.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import app.core.DeviceUtils;
import app.core.ProcessUtils;
import app.core.StartupTask;
import app.core.StringDecoder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * On API 28+, gives secondary processes their own WebView data directory suffix and resets one
 * stale lock file.
 */
public class WebViewInitStartup extends StartupTask<String> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    /**
     * Creates the file only when asked to and when it does not already exist. Errors are printed,
     * not thrown.
     */
    private static void createFile(File file, boolean needCreate) {
        try {
            if (needCreate) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the lock can be taken, it is released at once and the file is kept. A null from tryLock
     * (held elsewhere) deletes the file and recreates it only if deletion succeeded. Any exception
     * does the same for an existing file.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void tryLockOrRecreateFile(File target) {
        try {
            RandomAccessFile raf = new RandomAccessFile(target, StringDecoder.decode(""));
            FileLock lock = raf.getChannel().tryLock();
            if (lock != null) {
                lock.close();
            } else {
                boolean deleted = target.delete();
                createFile(target, deleted);
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean deleted = false;
            if (target.exists()) {
                deleted = target.delete();
            }
            createFile(target, deleted);
        }
    }

    @Nullable
    @Override
    public String create(@NotNull Context context) {
        // setDataDirectorySuffix exists only from API 28.
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        try {
            // A set, so duplicate candidate paths are handled once.
            Set<String> set = new HashSet<>();
            String base = context.getDataDir().getAbsolutePath();
            String dirPart = StringDecoder.decode("");
            String altDirPart = StringDecoder.decode("");
            String suffix = StringDecoder.decode("");
            File target;

            String name;
            String processName = ProcessUtils.getProcessName();
            // In the main process no suffix is set, and both the plain and the process-named paths
            // are candidates.
            if (!TextUtils.equals(context.getPackageName(), processName)) {
                // a secondary process needs its own WebView data directory
                if (TextUtils.isEmpty(processName)) {
                    processName = context.getPackageName();
                }
                WebView.setDataDirectorySuffix(processName);
                name = StringDecoder.decode("") + processName;
                set.add(base + dirPart + name + suffix);
                if (DeviceUtils.is64Bit()) {
                    set.add(base + altDirPart + name + suffix);
                }
            } else {
                name = StringDecoder.decode("") + processName;
                set.add(base + dirPart + suffix);
                set.add(base + dirPart + name + suffix);
                if (DeviceUtils.is64Bit()) {
                    set.add(base + altDirPart + suffix);
                    set.add(base + altDirPart + name + suffix);
                }
            }

            // Only the first existing path in HashSet order is handled. That order is unspecified,
            // and the other paths are left alone.
            Iterator iterator = set.iterator();
            String path;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                path = (String) iterator.next();
                target = new File(path);
            } while (!target.exists());

            tryLockOrRecreateFile(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
