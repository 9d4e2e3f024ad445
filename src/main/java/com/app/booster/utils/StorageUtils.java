package com.app.booster.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;

import androidx.annotation.WorkerThread;

import app.core.PathValidator;
import app.core.PackageHelper;
import app.core.StringDecoder;
import app.core.VolumeProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class StorageUtils {
    private static final String TAG = StorageUtils.class.getSimpleName();

    private static final String[] ignoredPackages = new String[]{StringDecoder.decode("")};

    private static final String externalRoot = getExternalStoragePath() + StringDecoder.decode("");

    public static void clearCache(Context context) {
        context.getPackageManager();
        long requiredSize = getDataTotalSize() - 1;
        final CountDownLatch latch = new CountDownLatch(1);
        boolean requested = PackageHelper.invokeDataRequest(context, requiredSize, new IPackageDataObserver.Stub() {
            @Override
            public void onRemoveCompleted(String packageName, boolean succeeded) {
                latch.countDown();
            }
        });
        if (requested) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Log.w(TAG, StringDecoder.decode(""), e);
            }
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
    }

    public static boolean isExternalRootPresent() {
        return new File(externalRoot).exists();
    }

    @SuppressLint("NewApi")
    public static String[] getStorageVolumePaths(Context context) {
        String[] paths = null;
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(""));
                Method getVolumePathsMethod = StorageManager.class.getMethod(StringDecoder.decode(""));
                getVolumePathsMethod.setAccessible(true);

                Object obj = getVolumePathsMethod.invoke(storageManager);

                paths = (String[]) obj;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (
                paths == null &&
                        StringDecoder.decode("").equals(Environment.getExternalStorageState())) {
            File file = Environment.getExternalStorageDirectory();
            if (file.exists()) {
                paths = new String[]{file.getAbsolutePath()};
            }
        }
        List<String> pathList = new ArrayList<String>();
        if (paths != null && paths.length > 0) {
            for (String path : paths) {
                File file = new File(path);
                if (file.isDirectory()) {
                    String[] sub = file.list();
                    if (sub != null && sub.length > 0) {
                        pathList.add(path);
                    }
                }
            }
        }
        return pathList.isEmpty() ? null : pathList.toArray(new String[pathList.size()]);
    }

    @SuppressLint("NewApi")
    @WorkerThread
    public static long getPackageCacheSize(Context context, String packageName, boolean hasSystemPermission) {
        final CountDownLatch latch = new CountDownLatch(1);
        final long[] cacheSize = new long[]{0};
        for (String ignoredPkg : ignoredPackages) {
            if (ignoredPkg.equals(packageName)) {
                return cacheSize[0];
            }
        }
        boolean requested = PackageHelper.getPackageStats(context, packageName, new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                if (succeeded && pStats != null) {
                    cacheSize[0] = pStats.cacheSize;

                    if (Build.VERSION.SDK_INT >= 11 && hasSystemPermission) {
                        cacheSize[0] += pStats.externalCacheSize;
                    }
                    // A cache of only one to three 4 KB blocks is treated as empty
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (cacheSize[0] == 12288) {
                            cacheSize[0] = 0;
                        } else if (cacheSize[0] == 4096) {
                            cacheSize[0] = 0;
                        } else if (cacheSize[0] == 8192) {
                            cacheSize[0] = 0;
                        }
                    }
                }
                latch.countDown();
            }
        });
        if (requested) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Log.w(TAG, StringDecoder.decode(""), e);
            }
        }
        return cacheSize[0];
    }

    public static final long getPackageCodeSize(Context context, String pkgName) {
        context.getPackageManager();
        final CountDownLatch latch = new CountDownLatch(1);
        final long[] ret = new long[]{0};
        boolean requested = PackageHelper.getPackageStats(context, pkgName, new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                if (succeeded && pStats != null) {
                    ret[0] = pStats.codeSize;
                }
                latch.countDown();
            }
        });
        if (requested) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Log.w(TAG, StringDecoder.decode(""), e);
            }
        }
        return ret[0];
    }

    public static final long getPackageTotalSize(Context context, String pkgName) {
        context.getPackageManager();
        final CountDownLatch latch = new CountDownLatch(1);
        final long[] ret = new long[]{0};
        boolean requested = PackageHelper.getPackageStats(context, pkgName, new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                if (succeeded && pStats != null) {
                    ret[0] = pStats.codeSize + pStats.dataSize + pStats.cacheSize;
                }
                latch.countDown();
            }
        });
        if (requested) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Log.w(TAG, StringDecoder.decode(""), e);
            }

        }
        return ret[0];
    }

    public static long getExternalAvailableSize() {
        long availableMem = -1;
        try {
            if (isExternalStorageMounted()) {
                StatFs stat = new StatFs(getExternalStoragePath());
                availableMem = ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks());
            }
        } catch (Throwable e) {
        }
        return availableMem;
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static int getExternalFreePercent() {

        int percent = 0;
        if (isExternalStorageMounted()) {
            final long total = getExternalTotalSize();

            percent = (int) (getExternalAvailableSize() * 100 / total);
        }

        return percent;
    }

    public static String getExternalFilePath(String filename) {
        return new File(Environment.getExternalStorageDirectory(), filename).getAbsolutePath();
    }

    public static long getExternalTotalSize() {
        long totalMem = -1;
        try {
            if (isExternalStorageMounted()) {
                StatFs stat = new StatFs(getExternalStoragePath());
                totalMem = ((long) stat.getBlockSize() * (long) stat.getBlockCount());
            }
        } catch (Throwable e) {
        }
        return totalMem == 0 ? -1 : totalMem;
    }

    public static int getExternalUsedPercent() {
        int percent = 0;
        if (isExternalStorageMounted()) {
            final long total = getExternalTotalSize();

            percent = (int) ((total - getExternalAvailableSize()) * 100 / total);
        }

        return percent;
    }

    @Deprecated
    public static long getLegacyExternalAvailableSize() {
        long availableMem = -1;
        if (isExternalStorageMounted()) {
            StatFs stat = new StatFs(externalRoot);
            availableMem = ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks());
        }
        return availableMem;
    }

    @Deprecated
    public static long getLegacyExternalTotalSize() {
        long totalMem = -1;
        if (isExternalStorageMounted()) {
            StatFs stat = new StatFs(externalRoot);
            totalMem = ((long) stat.getBlockSize() * (long) stat.getBlockCount());

        }
        return totalMem;
    }

    public static int getDataFreePercent() {
        final long total = getDataTotalSize();

        return (int) (getDataAvailableSize() * 100 / total);
    }

    public static int getDataUsedPercent() {
        final long total = getDataTotalSize();

        return (int) ((total - getDataAvailableSize()) * 100 / total);
    }

    public static long getDataAvailableSize() {
        StatFs stat = new StatFs(getDataPath());
        return ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks());
    }

    public static String getDataPath() {
        return Environment.getDataDirectory().getAbsolutePath();
    }

    public static long getDataTotalSize() {
        StatFs stat = new StatFs(getDataPath());
        return ((long) stat.getBlockSize() * (long) stat.getBlockCount());
    }

    public static long getTotalAvailableSize(Context context) {
        String paths[] = StorageUtils.getStorageVolumePaths(context);
        long totalAvaSize = 0;
        if (paths == null || paths.length == 0) {
            totalAvaSize = StorageUtils.getDataAvailableSize();
        } else {
            for (String path : paths) {
                if (path == null) {
                    continue;
                }
                try {
                    StatFs stat = new StatFs(path);
                    totalAvaSize += ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks());
                } catch (Throwable e) {
                }
            }
        }
        return totalAvaSize;
    }

    public static long getTotalCapacity(Context context) {
        String paths[] = StorageUtils.getStorageVolumePaths(context);
        long totalAvaSize = 0;
        if (paths == null || paths.length == 0) {
            totalAvaSize = StorageUtils.getDataTotalSize();
        } else {
            for (String path : paths) {
                File file = null;
                if (path == null || !(file = new File(path)).exists()) {
                    continue;
                }
                try {
                    StatFs stat = new StatFs(path);
                    totalAvaSize += ((long) stat.getBlockSize() * (long) stat.getBlockCount());
                } catch (Throwable e) {
                }
            }
        }
        return totalAvaSize;
    }

    public static List<String> getAccessibleStoragePaths(Context context) {
        List<String> accessablePaths = new ArrayList<String>();

        List<String> paths = new VolumeProvider(context).getVolumePaths();

        if (paths == null) {
            paths = new ArrayList<String>(1);

        }

        for (String path : paths) {
            if (!path.equals(StringDecoder.decode("")) && !path.equals(StringDecoder.decode("")) && !path.equals(StringDecoder.decode("")) &&
                    !path.equals(StringDecoder.decode("")) && !path.equals(StringDecoder.decode(""))) {
                File[] files = new File(path).listFiles();
                if (files != null && files.length > 0 && PathValidator.isValid(path)) {
                    accessablePaths.add(path);
                }
            }
        }

        if (accessablePaths.size() == 0) {
            File file = Environment.getExternalStorageDirectory();

            if ((file.listFiles() != null) &&
                    (file.listFiles().length > 0)) {
                accessablePaths.add(file.getPath());
            }
        }

        return accessablePaths;
    }
}
