package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import com.app.booster.utils.StorageUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class PackageHelper {

    private static final boolean FLAG_FALSE = false;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_ONE = 1;

    public static final int FLAG_MINUS_ONE = -1;
    public static final int FLAG_TWO = 2;

    public static final int LEVEL_TWO = 2;

    private static final String PARSER_CLASS_NAME = StringDecoder.decode(
        "");
    private static final String PARSER_EXTRA_NAME = StringDecoder.decode(
        "");
    private static final String PARSE_RESULT_CLASS_NAME = StringDecoder.decode(
        "");
    private static final String PARSER_EXTRA_LONG_NAME = StringDecoder.decode(
        "");
    private static final String SERVICE_INTERFACE_CLASS_NAME =
        StringDecoder.decode("");
    private static final String INTERFACE_FACTORY_CLASS_NAME = StringDecoder.decode(
        "");

    private static final String TAG = PackageHelper.class.getSimpleName();

    private static Field packageInfoField = null;

    private static Class<?> parserClass = null;
    private static Class<?> parseResultClass = null;
    private static Constructor<?> parserConstructor = null;
    private static Method parseMethod = null;
    private static Method prepareSignaturesMethod = null;

    private static Method packageStatsMethod = null;
    private static Method dataObserverMethod = null;

    private static Field signaturesField = null;
    private static Field nameField = null;
    private static Field applicationInfoField = null;

    private static Class<?> serviceInterfaceClass = null;
    private static Method toInterfaceMethod = null;
    private static Method serviceIntMethod = null;

    static {
        try {
            packageInfoField = PackageInfo.class.getField(StringDecoder.decode(""));
        } catch (SecurityException | NoSuchFieldException e) {
            packageInfoField = null;
        }
        try {
            parserClass =
                Class.forName(PARSER_CLASS_NAME, FLAG_FALSE, Thread.currentThread().getContextClassLoader());
            parseResultClass =
                Class.forName(PARSE_RESULT_CLASS_NAME, FLAG_FALSE, Thread.currentThread().getContextClassLoader());

            Class<?>[] parseArgs;
            final Class<?>[] constructorArgs = {String.class};

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                parseArgs = new Class[]{File.class, int.class};
            } else {
                parseArgs = new Class[]{File.class, String.class, DisplayMetrics.class, int.class};
                parserConstructor = parserClass.getConstructor(constructorArgs);
            }

            parseMethod = parserClass.getDeclaredMethod(StringDecoder.decode(""), parseArgs);

            try {
                prepareSignaturesMethod = parserClass.getDeclaredMethod(
                    StringDecoder.decode(""), parseResultClass, int.class);
            } catch (Exception ignored) {
            }

            packageStatsMethod = PackageManager.class.getMethod(StringDecoder.decode(
                ""), String.class, IPackageStatsObserver.class);

            dataObserverMethod = PackageManager.class.getMethod(StringDecoder.decode(""), long.class, IPackageDataObserver.class);

            signaturesField = parseResultClass.getField(StringDecoder.decode(""));
            nameField = parseResultClass.getField(StringDecoder.decode(""));
            applicationInfoField = parseResultClass.getField(StringDecoder.decode(""));

        } catch (ClassNotFoundException e) {
            parserClass = null;
        } catch (NoSuchMethodException e) {
            parserConstructor = null;
            parseMethod = null;

            packageStatsMethod = null;
            dataObserverMethod = null;
        } catch (NoSuchFieldException e) {
            applicationInfoField = null;
            nameField = null;
        }

        try {
            serviceInterfaceClass = Class.forName(SERVICE_INTERFACE_CLASS_NAME);
            toInterfaceMethod =
                Class.forName(INTERFACE_FACTORY_CLASS_NAME)
                    .getMethod(StringDecoder.decode(""),
                        IBinder.class);
        } catch (Exception e) {
            serviceInterfaceClass = null;
            toInterfaceMethod = null;
        }

        try {
            serviceIntMethod = serviceInterfaceClass.getMethod(StringDecoder.decode(""));
        } catch (Exception e) {
        }
    }

    public static Object newParser(String path) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                return parserClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        if (parserConstructor != null) {
            try {
                return parserConstructor.newInstance(path);
            } catch (IllegalArgumentException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        }
        return null;
    }

    public static int getPackageInfoValue(PackageInfo packageInfo) {
        if (packageInfoField != null) {
            try {
                return (Integer) packageInfoField.get(packageInfo);
            } catch (IllegalAccessException e) {
                return -1;
            }
        }
        return -1;
    }

    public static boolean getPackageStats(Context context, String packageName,
                                          IPackageStatsObserver observer) {
        final PackageManager pm = context.getPackageManager();
        boolean result = false;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                collectCacheStats(context, packageName, observer);
                result = true;
            } else if (Build.VERSION.SDK_INT >= 24) {
                pm.getClass()
                    .getDeclaredMethod(StringDecoder.decode(
                        ""), String.class,
                        int.class,
                        IPackageStatsObserver.class)
                    .invoke(pm, packageName, android.os.Process.myUid() / 100000, observer);
                result = true;
            } else {
                pm.getClass()
                    .getDeclaredMethod(StringDecoder.decode(
                        ""), String.class,
                        int.class,
                        IPackageStatsObserver.class)
                    .invoke(pm, packageName, android.os.Process.myUid() / 100000, observer);
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    private static void collectCacheStats(Context ctx,
                                          String packageName, IPackageStatsObserver observer)
        throws RemoteException {
        List<String> paths = StorageUtils.getAccessibleStoragePaths(ctx);
        long total = 0;
        for (String path : paths) {
            String packagePath = path + StringDecoder.decode("") + packageName + StringDecoder.decode(
                "");
            File cacheDir = new File(packagePath);
            if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                continue;
            }
            long dirLen = FileUtils.getDirectorySize(new File(packagePath));
            // directories below 100 KB are ignored
            if (dirLen < 102400L) {
                continue;
            }
            total += dirLen;
        }
        PackageStats ps = new PackageStats(packageName);
        ps.externalCacheSize = total;
        observer.onGetStatsCompleted(ps, true);
    }

    public static boolean invokeDataRequest(Context ctx, long size,
                                            IPackageDataObserver observer) {
        final PackageManager pm = ctx.getPackageManager();
        boolean result = false;
        if (dataObserverMethod != null) {
            try {
                dataObserverMethod.invoke(pm, size, observer);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    public static Signature[] getArchiveSignatures(String filePath) {
        Object parser = newParser(filePath);
        if (parser == null) {
            return null;
        }

        final DisplayMetrics localmetrics = new DisplayMetrics();
        localmetrics.setToDefaults();

        final File sourceFile = new File(filePath);

        Object pkg = PackageHelper.parseFile(parser, sourceFile, filePath,
            localmetrics, 0);
        return loadSignatures(parser, pkg);
    }

    public static void deleteRecursively(final File fileOrDirectory) {
        List<File> lsFiles;
        List<File> lsDirs = (List) new LinkedList();
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            File[] entries = children;
            int count = children.length;
            int index;
            for (index = FLAG_NONE; index < count; ++index) {
                File child = entries[index];
                if (child.isDirectory()) {
                    lsDirs.add(child);
                } else {
                    deleteFile(child);
                }
            }

            lsFiles = new LinkedList();

            while (!lsDirs.isEmpty()) {
                File dir = (File) ((LinkedList) lsDirs).removeFirst();
                ((List) lsFiles).add(dir);
                entries = dir.listFiles();
                if (entries != null) {
                    File[] subEntries = entries;
                    count = entries.length;

                    for (int subIndex = FLAG_NONE; subIndex < count; ++subIndex) {
                        File entry = subEntries[subIndex];
                        if (entry.isDirectory()) {
                            lsDirs.add(entry);
                        } else {
                            deleteFile(entry);
                        }
                    }
                }
            }

            // delete directories deepest first
            for (int i = ((List) lsFiles).size(); i > 0; --i) {
                File dir = (File) ((List) lsFiles).get(i - FLAG_ONE);
                if (!dir.delete()) {
                    AppLog.warn(TAG, StringDecoder.decode(
                        "")
                        + dir.getPath() + StringDecoder.decode(
                        ""));
                }
            }

            lsDirs.clear();
            ((List) lsFiles).clear();
            if (!fileOrDirectory.delete()) {
                AppLog.warn(TAG, StringDecoder.decode("") + fileOrDirectory.getPath() + StringDecoder.decode
                    ("TURLAgUJBAo="));
            }
        } else {
            deleteFile(fileOrDirectory);
        }
    }

    private static void deleteFile(File file) {
        if (!file.delete()) {
            AppLog.error(TAG, StringDecoder.decode("") + file.getPath() + StringDecoder.decode(""));
        }
    }

    public static int queryServiceInt() {
        if (serviceIntMethod != null) {
            try {
                IBinder binder = ServiceManagerHelper.getServiceBinder(StringDecoder.decode(""));
                Object service = toInterface(binder);
                int value = (Integer) serviceIntMethod.invoke(service);
                return value;
            } catch (Exception e) {
                return FLAG_NONE;
            }
        }
        return FLAG_NONE;
    }

    public static Object prepareSignatures(Object parser, Object pkg, int flags) {
        if (prepareSignaturesMethod != null) {
            try {
                return prepareSignaturesMethod.invoke(parser, pkg, flags);
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        }
        return null;
    }

    public static Signature[] loadSignatures(Object parser, Object pkg) {
        if (pkg == null) {
            return null;
        }

        prepareSignatures(parser, pkg, FLAG_NONE);
        return getSignatures(pkg);
    }

    public static Object parseFile(Object target, File source, String destPath,
                                   DisplayMetrics metrics, int flags) {
        if (parseMethod != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return parseMethod.invoke(target, new Object[]{source, flags});
                } else {
                    return parseMethod.invoke(target, new Object[]{source, destPath, metrics, flags});
                }
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        }
        return null;
    }

    public static ApplicationInfo getApplicationInfo(Object pkg) {
        if (applicationInfoField != null) {
            try {
                return (ApplicationInfo) applicationInfoField.get(pkg);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static String readName(Object pkg) {
        if (nameField != null) {
            try {
                return (String) nameField.get(pkg);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static Signature[] getSignatures(Object pkg) {
        if (signaturesField != null) {
            try {
                return (Signature[]) signaturesField.get(pkg);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public static Object toInterface(IBinder packageService) {
        if (toInterfaceMethod != null) {
            try {
                return toInterfaceMethod.invoke(null, packageService);
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        }
        return null;
    }

}
