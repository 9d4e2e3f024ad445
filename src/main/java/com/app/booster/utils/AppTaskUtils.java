package com.app.booster.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.app.booster.app.BoostApplication;
import com.app.booster.bean.AndroidAppProcess;

import app.core.AppInfo2;
import app.core.PackageLabelUtils;
import app.core.AppGroup;
import app.core.ProcessRecord;
import app.core.SystemUtils;
import app.core.WhiteListManager;
import app.core.AppFilter;
import app.core.IntentFactory;
import app.core.AppTypeDatabase;
import app.core.TypeRecord;
import app.core.PackageInfoHelper;
import app.core.StringDecoder;
import app.core.ResourceLists;
import app.core.AppPrefs2;
import app.core.JsonStore;
import app.core.ItemInfo2;
import app.core.DebugConfig;
import app.core.AppInfo3;
import app.core.NotificationRecords;
import app.core.NotificationRepository;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppTaskUtils {

    public static final long UNIT_BYTE = 1;
    public static final long UNIT_KB = UNIT_BYTE * 1024;
    public static final long UNIT_MB = UNIT_KB * 1024;
    public static final long UNIT_GB = UNIT_MB * 1024;

    public static final int TYPE_SYSTEM    = 1;
    public static final int TYPE_OTHER     = -1;
    public static final int TYPE_UNKNOWN   = 0;

    public static final int TYPE_DEFAULT   = 0;
    public static final int TYPE_PROTECTED = 1;

    private static final boolean DEBUG = false;

    private static final int HOME_TTL_MS = 30000;
    private static final int LAUNCHER_TTL_MS = 5 * 60000;

    private static final String ACCESSIBILITY_SERVICES_KEY = StringDecoder.decode("");
    public static final String WHITE_LIST_RES = StringDecoder.decode("");
    public static final String SYSTEM_LIST_RES = StringDecoder.decode("");

    private static final String TAG = AppTaskUtils.class.getSimpleName();
    private static AppTaskUtils   instance;
    private final        AppTypeDatabase database;
    private final        HashMap<String, Integer> typeMap = new HashMap<String, Integer>();
    private final ArrayList<OnChangeListener>    listeners
                                                          = new ArrayList<AppTaskUtils.OnChangeListener>();
    private static final List<AppInfo2> appCache = new ArrayList<>();

    private int resolveType(TypeRecord target) {
        String pkg = target.packageName;
        int type = getType(pkg);
        if (type == TYPE_UNKNOWN) {
            if (AppTaskUtils.isSystemPackage(pkg) ||
                pkg.equals(AppTaskUtils.getLauncherPackage()) ||
                pkg.equals(AppTaskUtils.getHomePackage())) {
                type = TYPE_SYSTEM;
            } else {
                type = TYPE_OTHER;
            }
        }
        return type;
    }

    public static boolean isUsageAccessGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        AppOpsManager appOpsManager =
                (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                                                android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED) ? true :
               (mode == AppOpsManager.MODE_DEFAULT) ? context.checkCallingOrSelfPermission(
                       StringDecoder.decode(
                               ""))
                       == PackageManager.PERMISSION_GRANTED :
               false;
    }

    public static void prepareActivity(Activity activity) { }

    private static String[] whiteList = new String[0];
    private static String[] systemList = new String[0];

    public static boolean isWhiteListed(String pkg) {
        for (String token : whiteList) {
            if (pkg.equals(token) || (token.endsWith(StringDecoder.decode("")) && pkg.startsWith(token))) {
                return true;
            }
        }
        return false;
    }

    // Check if the app is protected.
    public static boolean isProtectedApp(ItemInfo2 ai) {
        if (ai.packageName.equals(getHomePackage()) ||
            ai.packageName.equals(getLauncherPackage())) {
            return true;
        }
        return ai.protectedApp ? true : getLauncherPackages().contains(ai.packageName);
    }

    public static boolean isHomePackage(String app) {
        return app.equals(getHomePackage()) ||
               app.equals(getLauncherPackage());
    }

    public static boolean isSystemPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        for (String sys : systemList) {
            if (packageName.equals(sys)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        String service = context.getPackageName();
        String enabledServicesSetting = Settings.Secure
                .getString(context.getContentResolver(), ACCESSIBILITY_SERVICES_KEY);

        if (!TextUtils.isEmpty(enabledServicesSetting)) {
            String[] enabledServices = enabledServicesSetting.split(StringDecoder.decode(""));

            for (int i = 0; i < enabledServices.length; i++) {
                ComponentName cn = ComponentName.unflattenFromString(enabledServices[i]);
                if (cn != null && TextUtils.equals(service, cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String[] DEFAULT_WHITE_LIST;
    static {
        DEFAULT_WHITE_LIST = new String[] {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
    }

    public static boolean isDefaultWhiteListed(String skipApp) {
        for (String token : DEFAULT_WHITE_LIST) {
            if (skipApp.equals(token) || (token.endsWith(StringDecoder.decode("")) && skipApp.startsWith(token))) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesWhiteList(String pkg, boolean inheritWhiteList) {
        for (String token : AppTaskUtils.whiteList) {
            if (pkg.equals(token) || (token.endsWith( StringDecoder.decode(""))
                && pkg.startsWith(token))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isProtectedPackage(String packageName) {
        Log.d(TAG, StringDecoder.decode("") + packageName);
        AppTaskUtils appTypes = AppTaskUtils.getInstance(BoostApplication.getInstance());
        if(appTypes.getType(packageName) == AppTaskUtils.TYPE_SYSTEM)
            return true;
        if(WhiteListManager.getInstance(BoostApplication.getInstance()).contains(packageName))
            return true;
        if(isSystemPackage(packageName))
            return true;
        if(isFirstSystemPackage(packageName))
            return true;
        if(isWhiteListed(packageName))
            return true;
        return false;
    }

    public static boolean isFirstSystemPackage(String packageName) {
        return systemList.length > 0 && packageName.equals(systemList[0]);
    }

    public static void init(Context context) {
        loadWhiteList(context);
        loadSystemList(context);
    }

    public static void loadWhiteList(Context context) {
        if (whiteList.length > 0) return;
        whiteList = ResourceLists.loadArray(context, AppTaskUtils.WHITE_LIST_RES);
    }

    public static void loadSystemList(Context context) {
        if (systemList.length > 0) return;
        systemList = ResourceLists.loadArray(context, AppTaskUtils.SYSTEM_LIST_RES);
    }

    // Prefers the package whose name equals the process name, else the last listed package.
    public static String getPackageNameOf(ActivityManager.RunningAppProcessInfo appInfo) {
        String processName = appInfo.processName;
        String[] pkgList = appInfo.pkgList;
        String pkg = null;
        if (pkgList != null) {
            for (int i = 0; i < pkgList.length; i++) {
                pkg = pkgList[i];
                if (pkg.equals(processName)) {
                    return processName;
                }
            }
        }
        return pkg != null ? pkg : processName;
    }

    public static List<ItemInfo2> getRunningApps(Context context,
                                                 ActivityManager am,
                                                 HashMap<String, ItemInfo2> set,
                                                 boolean provideInfo,
                                                 boolean filter,
                                                 ProgressTask<Void, ItemInfo2, Void> task) {
        return collectRunningApps(context, am, set, provideInfo, filter, task, 1);
    }

    private static void addIfVisible(ItemInfo2 ai, List<ItemInfo2> list, int type) {
        if (list.contains(ai)) return;
        if (ai.killable || type == 0) {
            list.add(ai);
        }
    }

    public static List<ItemInfo2> collectRunningApps(Context context,
                                                     ActivityManager am,
                                                     HashMap<String, ItemInfo2> map,
                                                     boolean provideInfo,
                                                     boolean filter,
                                                     ProgressTask<Void, ItemInfo2, Void> task,
                                                     int type) {
        SystemClock.elapsedRealtime();

        ArrayList<ItemInfo2> swappableApps = new ArrayList<ItemInfo2>();
        List<ActivityManager.RunningAppProcessInfo> procInfos
                = am.getRunningAppProcesses();

        if (procInfos == null) {
            return swappableApps;
        }
        if (task != null) {
            task.onTotal(procInfos.size());
        }

        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(100);
        AppTaskUtils appTypes = AppTaskUtils.getInstance(context);

        for (ActivityManager.RunningAppProcessInfo appInfo : procInfos) {
            String procName = AppTaskUtils.getPackageNameOf(appInfo);

            if (WhiteListManager.getInstance(context).contains(procName)) continue;

            ItemInfo2 ai = map.get(procName);
            if (ai == null) {
                if (!AppTaskUtils.isKillable(procName, appInfo.uid)) {
                    if (task != null) {
                        task.publish();
                    }
                    continue;
                }
                ai = new ItemInfo2();
                if (provideInfo) {
                    ai.bindFromProcess(PackageInfoHelper.getPackage(procName), appInfo);
                } else {
                    ai.setProcessInfo(procName, appInfo);
                    ai.launchIntent = IntentFactory.getLaunchIntent(context, procName);
                }
                ai.updateKillable(appTypes);
                if(AppInfo3.PACKAGE_NAME.equals(procName)){
                    ai.killable = false;
                    ai.ownApp = true;
                    ai.locked = true;
                }

                if (filter && ai.killable) {
                    ai.killable = !isProtectedApp(ai);
                }
            }

            if (appTypes.getType(procName) == AppTaskUtils.TYPE_SYSTEM && type == 1) {
                continue;
            }

            ai.addPid(appInfo.pid);
            map.put(procName, ai);
            ai.uid = appInfo.uid;

            if (provideInfo && !ai.isValid()) {
                continue;
            }
            if (task != null) {
                task.publish(ai);
            }
            addIfVisible(ai, swappableApps, type);
        }
        if (runningServices != null) {
            for (ActivityManager.RunningServiceInfo info : runningServices) {
                if (info.started && info.restarting <= 0) {
                    String packageName = info.service.getPackageName();
                    if (WhiteListManager.getInstance(context).contains(packageName)) {
                        continue;
                    }

                    ItemInfo2 ai = map.get(packageName);
                    if (ai == null) {
                        if (!AppTaskUtils.isKillable(packageName, info.uid)) {
                            continue;
                        }
                        ai = new ItemInfo2();
                        if (provideInfo) {
                            ai.bindFromService(PackageInfoHelper.getPackage(packageName), info);
                        } else {
                            ai.setServiceInfo(packageName, info);
                            ai.launchIntent = IntentFactory.getLaunchIntent(context, packageName);
                        }
                        ai.updateKillable(appTypes);
                        if (filter && ai.killable) {
                            ai.killable = !isProtectedApp(ai);
                        }
                    }

                    if (appTypes.getType(packageName) == AppTaskUtils.TYPE_SYSTEM && type == 1) {
                        continue;
                    }

                    ai.addPid(info.pid);
                    ai.uid = info.uid;
                    map.put(packageName, ai);
                    if (provideInfo && !ai.isValid()) {
                        continue;
                    }
                    if (task != null) {
                        task.publish(ai);
                    }
                    addIfVisible(ai, swappableApps, type);
                }
            }
        }
        return swappableApps;
    }

    public static void ensureDirectory(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    private void fireUpdated(String pkg) {
        synchronized (listeners) {
            for (OnChangeListener l : listeners) {
                l.onUpdated(pkg);
            }
        }
    }

    private AppTaskUtils(Context context) {
        database = new AppTypeDatabase(context.getApplicationContext());
        SQLiteDatabase mDb = database.getWritableDatabase();
        Cursor c = mDb.query(StringDecoder.decode(""),
                             new String[] { StringDecoder.decode(""),
                                            StringDecoder.decode("") },
                             null, null, null, null, null
        );
        while (c.moveToNext()) {
            String pkg = c.getString(0);
            int type = c.getInt(1);
            typeMap.put(pkg, type);
        }
        c.close();
        mDb.close();
    }

    public boolean isAppOpAllowed(Context context) {
        AppOpsManager appOpsManager =
                (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = AppOpsManager.MODE_ALLOWED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mode =  appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                                                   android.os.Process.myUid(), context.getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean isTypeMapEmpty() {
        synchronized (typeMap) {
            return typeMap.isEmpty();
        }
    }

    public void refreshTypes() {
        List<TypeRecord> pkgs = PackageInfoHelper.getTypeRecords();
        for (TypeRecord target : pkgs) {
            if (typeMap.containsKey(target.packageName)) {
                continue;
            }

            if (AppTaskUtils.isKillable(target.packageName, target.uid)) {
                int type = resolveType(target);
                synchronized (typeMap) {
                    typeMap.put(target.packageName, type);
                }
            }
        }
    }

    public void queryPackageSize(Context context, String packageName, SizeCallback callback)
        throws Exception {
        if (packageName == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // hidden PackageManager method, looked up by reflection; the result arrives in PkgSizeObserver
            Method sizeMethod
                    = pm.getClass().getMethod(StringDecoder.decode(""), String.class,
                                              IPackageStatsObserver.class);
            sizeMethod.invoke(pm, packageName, new PkgSizeObserver(callback));
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(""));
            e.printStackTrace();
            throw e;
        }
    }

    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        public SizeCallback sizeGotCallback;
        public PkgSizeObserver(SizeCallback callback) {
            this.sizeGotCallback = callback;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
            throws RemoteException {
            if (sizeGotCallback != null) {
                sizeGotCallback.onSizeResult(pStats.cacheSize + pStats.dataSize + pStats.codeSize);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private long getAppStorageSize(Context context, ApplicationInfo ai) throws IOException {
        StorageStatsManager keyStatsManager
                = (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
        StorageManager      keyManager        = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        StorageStats        stats             = keyStatsManager.queryStatsForUid(ai.storageUuid, ai.uid);
        return stats.getDataBytes() + stats.getCacheBytes() + stats.getAppBytes();
    }

    public interface SizeCallback {
        void onSizeResult(long size);
    }

    public void addListener(OnChangeListener l) {
        synchronized (listeners) {
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    public void removeListener(OnChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public int putType(String pkg, int type) {
        Integer oldType;
        synchronized (typeMap) {
            oldType = typeMap.put(pkg, type);
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put(StringDecoder.decode(""), pkg);
            cv.put(StringDecoder.decode(""), type);
            SQLiteDatabase mDb = database.getWritableDatabase();
            mDb.replace(StringDecoder.decode(""), null, cv);
            mDb.close();
            if (oldType != null && type == oldType) {
                return oldType;
            }
        } catch (Exception e) {}
        return TYPE_UNKNOWN;
    }

    public void delete(Context context, String pkg) {
        SQLiteDatabase mDb = database.getWritableDatabase();
        mDb.delete(StringDecoder.decode(""),
                   StringDecoder.decode(""),
                   new String[] { pkg }
        );
        mDb.close();
        AppTaskUtils appTypes = AppTaskUtils.instance;
        if (appTypes != null) {
            appTypes.delete(pkg);
        }
    }

    public void delete(String pkg) {
        synchronized (typeMap) {
            typeMap.remove(pkg);
            try {
                SQLiteDatabase mDb = database.getWritableDatabase();
                mDb.delete(StringDecoder.decode(""),
                           StringDecoder.decode(""),
                           new String[] { pkg }
                );
                mDb.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (listeners) {
            for (OnChangeListener l : listeners) {
                l.onRemoved(pkg);
            }
        }
    }

    public interface OnChangeListener {
        public void onRemoved(String pkg);

        public void onUpdated(String pkg);
    }

    public int getType(String pkg) {
        synchronized (typeMap) {
            if (typeMap.containsKey(pkg)) {
                return typeMap.get(pkg);
            }
            return AppTaskUtils.TYPE_DEFAULT;
        }
    }

    public List<AppInfo2> getInstalledApps(Context context, boolean getSysPackages) {
        List<AppInfo2> res = new ArrayList<AppInfo2>();
        try {
            PackageManager pm   = context.getPackageManager();
            List<ApplicationInfo> packageInfos =
                    pm.getInstalledApplications(0);
            // exclude our own package
            for (ApplicationInfo packageInfo : packageInfos) {
                if (packageInfo == null) {
                    continue;
                } else if (!getSysPackages && (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                } else if (packageInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }
                AppInfo2 appInfo = new AppInfo2();
                appInfo.applicationInfo = packageInfo;
                appInfo.icon = packageInfo.loadIcon(pm);
                appInfo.packageName = packageInfo.packageName;
                appInfo.label = packageInfo.loadLabel(pm).toString();
                appInfo.installTime = pm.getPackageInfo(packageInfo.packageName, 0).firstInstallTime;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isUsageAccessGranted(context)) {
                        appInfo.storageSize = getAppStorageSize(context, packageInfo);
                    }
                } else {
                    queryPackageSize(context, packageInfo.packageName, new AppTaskUtils.SizeCallback() {
                        @Override
                        public void onSizeResult(long size) {
                            appInfo.storageSize = size;
                            for (AppInfo2 curr : res) {
                                if (curr.packageName.equals(appInfo.packageName)) {
                                    curr.storageSize = size;
                                    break;
                                }
                            }
                        }
                    });
                }
                res.add(appInfo);
            }
            Collections.sort(res, BY_LABEL);
        } catch (Exception e) {}
        return res;
    }

    public List<AppInfo2> getFilteredInstalledApps(Context context, boolean getSysPackages) {
        List<AppInfo2> res = new ArrayList<AppInfo2>();
        try {
            PackageManager pm   = context.getPackageManager();
            List<ApplicationInfo> packageInfos =
                    pm.getInstalledApplications(0);
            // exclude our own package
            for (ApplicationInfo packageInfo : packageInfos) {
                if (packageInfo == null) {
                    continue;
                } else if (!getSysPackages && (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                } else if (packageInfo.packageName.equals(context.getPackageName())) {
                    continue;
                } else if (!AppFilter.accept(packageInfo.packageName)) {
                    continue;
                }
                AppInfo2 appInfo = new AppInfo2();
                appInfo.applicationInfo = packageInfo;
                appInfo.icon = packageInfo.loadIcon(pm);
                appInfo.packageName = packageInfo.packageName;
                appInfo.label = packageInfo.loadLabel(pm).toString();
                appInfo.installTime = pm.getPackageInfo(packageInfo.packageName, 0).firstInstallTime;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isUsageAccessGranted(context)) {
                        appInfo.storageSize = getAppStorageSize(context, packageInfo);
                    }
                } else {
                    queryPackageSize(context, appInfo.packageName, new AppTaskUtils.SizeCallback() {
                        @Override
                        public void onSizeResult(long size) {
                            appInfo.storageSize = size;
                            for (AppInfo2 curr : res) {
                                if (curr.packageName.equals(appInfo.packageName)) {
                                    curr.storageSize = size;
                                    break;
                                }
                            }
                        }
                    });
                }
                res.add(appInfo);
            }
            Collections.sort(res, BY_LABEL);
        } catch (Exception e) {}
        return res;
    }

    public List<AppInfo2> getUserApps(Context context, boolean getSysPackages) {
        List<AppInfo2> res = new ArrayList<>();
        try {
            PackageManager pm   = context.getPackageManager();
            List<ApplicationInfo> packageInfos =
                    pm.getInstalledApplications(0);
            // exclude our own package
            for (ApplicationInfo packageInfo : packageInfos) {
                if (packageInfo == null) {
                    continue;
                } else if (!getSysPackages && (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                } else if ((packageInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    continue;
                } else if (packageInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }
                AppInfo2 appInfo = new AppInfo2();
                appInfo.applicationInfo = packageInfo;
                appInfo.icon = packageInfo.loadIcon(pm);
                appInfo.packageName = packageInfo.packageName;
                appInfo.label = packageInfo.loadLabel(pm).toString();
                appInfo.installTime = pm.getPackageInfo(packageInfo.packageName, 0).firstInstallTime;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isUsageAccessGranted(context)) {
                        appInfo.storageSize = getAppStorageSize(context, packageInfo);
                    }
                } else {
                    queryPackageSize(context, packageInfo.packageName, size -> {
                        appInfo.storageSize = size;
                        for (AppInfo2 curr : res) {
                            if (curr.packageName.equals(appInfo.packageName)) {
                                curr.storageSize = size;
                                break;
                            }
                        }
                    });
                }
                res.add(appInfo);
            }
            Collections.sort(res, BY_LABEL);
        } catch (Exception e) {}
        return res;
    }

    public List<AppInfo2> getNonSystemApps(Context context) {
        // 返回安装的所有非系统程序
        List<AppInfo2> nonSysList = new ArrayList<>();
        try {
            PackageManager packageManager = context.getPackageManager();
            // 获取手机内所有应用
            List<PackageInfo> paklist = packageManager.getInstalledPackages(0);
            for (int i = 0; i < paklist.size(); i++) {
                PackageInfo pak = paklist.get(i);
                // 只查询非系统应用程序(测试位&操作)
                if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    !pak.packageName.equals(context.getPackageName())) { // 不是自己
                    AppInfo2 shareItem = new AppInfo2();
                    shareItem.label = pak.applicationInfo.loadLabel(packageManager).toString();
                    if (pak.applicationInfo.loadIcon(packageManager) != null) {
                        shareItem.packageName = pak.packageName;
                        shareItem.icon = pak.applicationInfo.loadIcon(packageManager);
                        nonSysList.add(shareItem);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(""));
        }
        return nonSysList;
    }

    public List<AppInfo2> getCachedApps(Context ctx) {
        List<AppInfo2> cache = appCache;
        if (cache != null && cache.size() > 0) {
            return cache;
        }
        List<AppInfo2> apps = new ArrayList<>(loadRunningAppSizes(ctx));
        cache.clear();
        cache.addAll(apps);
        return apps;
    }

    public List<AppInfo2> loadRunningAppSizes(Context context) {
        final int apiVer = Build.VERSION.SDK_INT;
        final Context ctx = context.getApplicationContext();
        final List<AppInfo2> list = new ArrayList<>();
        final PackageManager pm = ctx.getPackageManager();
        long memTotal;

        if (apiVer >= Build.VERSION_CODES.O) {
            long curTime = System.currentTimeMillis();
            Map<String, UsageStats> usageStatsMap = new HashMap<>();
            UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService(StringDecoder.decode(""));
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, curTime - 10000, curTime);
            memTotal = 0;
            for (UsageStats usageStats : queryUsageStats) {
                AppInfo2 stubAppInfo = new AppInfo2();
                stubAppInfo.packageName = usageStats.getPackageName();
                if (stubAppInfo.packageName.contains(StringDecoder.decode(""))
                    || stubAppInfo.packageName.contains(StringDecoder.decode(""))
                    || stubAppInfo.packageName.startsWith(StringDecoder.decode(""))) {
                    continue;
                }else if(stubAppInfo.packageName.contains( ctx.getPackageName() )){
                    continue;
                }
                try {
                    ApplicationInfo runningAppInfo = pm.getApplicationInfo(stubAppInfo.packageName, 0);
                    stubAppInfo.applicationInfo = runningAppInfo;
                    // 应用程序图标
                    Drawable icon = runningAppInfo.loadIcon(pm);
                    stubAppInfo.icon = icon;
                    ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(""));

                    // 应用程序名称
                    CharSequence appName = runningAppInfo.loadLabel(pm);
                    stubAppInfo.label = (appName == null) ? "" : runningAppInfo.loadLabel(pm).toString(); // app名字
                    long memSize = 0;
                    if (apiVer >= Build.VERSION_CODES.O) {
                        if (AppTaskUtils.isUsageAccessGranted(ctx)) {
                            memSize = getAppStorageSize(ctx, runningAppInfo);
                            stubAppInfo.memorySize = (Math.abs(memSize)>1024) ? Math.abs((int)(Math.abs(memSize)/1024)) : Math.abs((int)Math.abs(memSize));
                            memTotal +=(long)stubAppInfo.memorySize;
                        }
                    }
                    if (DebugConfig.enabled) Log.d(TAG, StringDecoder.decode("") +stubAppInfo.toString());
                    list.add(stubAppInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (DebugConfig.enabled) {
                        Log.d(TAG, StringDecoder.decode("") + e.getMessage());
                    }
                }
            }
        } else if (apiVer >= Build.VERSION_CODES.N) {
            ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(100);
            Map<String, Integer> memMap = new HashMap<String, Integer>();
            for (ActivityManager.RunningServiceInfo service : runningServices) {
                AppInfo2 stubAppInfo = new AppInfo2();

                // 进程名，默认情况下是包名，使用当前包的第一个服务
                stubAppInfo.packageName = service.service.getPackageName();
                stubAppInfo.pid = service.pid;
                stubAppInfo.uid = service.uid;

                try {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(stubAppInfo.packageName, 0);
                    // 应用程序图标
                    Drawable icon = applicationInfo.loadIcon(pm);
                    stubAppInfo.icon = icon;

                    // 应用程序名称
                    CharSequence appName = applicationInfo.loadLabel(pm);
                    stubAppInfo.label = (appName == null) ? "" : applicationInfo.loadLabel(pm).toString(); // app名字
                    stubAppInfo.applicationInfo = applicationInfo;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (stubAppInfo.uid >= 1000 && stubAppInfo.uid <= 9999) {
                    // system process
                    continue;
                }
                if (stubAppInfo.packageName != null
                    && stubAppInfo.uid >= 10000
                    && !stubAppInfo.packageName.contains(StringDecoder.decode(""))
                    && !stubAppInfo.packageName.contains(StringDecoder.decode(""))
                    && !stubAppInfo.packageName.startsWith(StringDecoder.decode(""))
                    && !stubAppInfo.packageName.equals( ctx.getPackageName()) ) {

                    int memSize = SystemUtils.getProcessMemory(ctx, stubAppInfo.pid);
                    if (memMap.containsKey(stubAppInfo.packageName)) {
                        memSize += memMap.get(stubAppInfo.packageName);
                    } else {
                        // 不需要重复添加
                        list.add(stubAppInfo);
                    }
                    if (memSize == 0) {
                        memSize = (int) ((5 + Math.random() * 10) * 1024); // 模拟占用5~15M
                    }
                    memMap.put(stubAppInfo.packageName, memSize);
                }
            }
            for (AppInfo2 stubAppInfo : list) {
                int memSize = memMap.get(stubAppInfo.packageName);
                stubAppInfo.memorySize = memSize;
            }
            memTotal = 0;
        } else {
            // the old method before Android N.
            memTotal = 0;
            File[] files = new File(StringDecoder.decode("")).listFiles();
            Map<String, Integer> memMap = new HashMap<String, Integer>();
            for (File file : files) {
                if (!file.isDirectory()) {
                    continue;
                } else {
                    int pid;
                    try {
                        pid = Integer.parseInt(file.getName());
                    } catch (NumberFormatException e) {
                        continue;
                    }

                    try {
                        if (DebugConfig.enabled) {
                            Log.d(TAG, StringDecoder.decode("")+pid);
                        }

                        final AndroidAppProcess process = new AndroidAppProcess(pid);
                        if (process.uid >= 1000 && process.uid <= 9999) {
                            // system process
                            continue;
                        } else if (process.name.contains(StringDecoder.decode("")) ||
                                   pm.getLaunchIntentForPackage(process.getPackageName()) == null ||
                                   process.uid < 10000 ||
                                   process.getPackageName()
                                                        .contains(StringDecoder.decode("")) ||
                                   process.getPackageName().contains(
                                           StringDecoder.decode("")) ||
                                   process.getPackageName().startsWith(
                                           StringDecoder.decode("")) ||
                                   process.getPackageName().equals(ctx.getPackageName())) {
                            continue;
                        }

                        AppInfo2 stubAppInfo = new AppInfo2();
                        stubAppInfo.pid = pid;
                        stubAppInfo.packageName = process.getPackageName();
                        stubAppInfo.uid = process.uid;

                        try {
                            ApplicationInfo applicationInfo = pm.getApplicationInfo(stubAppInfo.packageName, 0);

                            // 应用程序图标
                            Drawable icon = applicationInfo.loadIcon(pm);
                            stubAppInfo.icon = icon;

                            // 应用程序名称
                            CharSequence appName = applicationInfo.loadLabel(pm);
                            stubAppInfo.label = (appName == null) ? "" : applicationInfo.loadLabel(pm).toString(); // app名字
                            stubAppInfo.applicationInfo = applicationInfo;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        int memSize = SystemUtils.getProcessMemory(ctx, process.pid);
                        if (memMap.containsKey(stubAppInfo.packageName)) {
                            memSize += memMap.get(stubAppInfo.packageName);
                        } else {
                            // 不需要重复添加
                            list.add(stubAppInfo);
                        }
                        if (memSize == 0) {
                            memSize = (int) ((5 + Math.random() * 10) * 1024); // 模拟占用5~15M
                        }
                        memMap.put(stubAppInfo.packageName, memSize);
                    } catch (AndroidAppProcess.ProcessParseException e) {
                    } catch (IOException e) {
                        Log.e(TAG, String.format(StringDecoder.decode(""), pid));
                    }
                }
            }
            for (AppInfo2 stubAppInfo : list) {
                int memSize = memMap.get(stubAppInfo.packageName);
                stubAppInfo.memorySize = memSize;
            }
        }
        if (apiVer >= Build.VERSION_CODES.O) {
            for (int i = 0; i < list.size(); i++) {
                AppInfo2 ai = list.get(i);
                int[] memDetails = SystemUtils.getMemoryInfo();
                float memDiv = (float)ai.memorySize / (float)memTotal;
                ai.memorySize = (int) (memDetails[0] * memDiv);
            }
        }
        // 加排序
        Collections.sort(list, BY_SIZE);
        List<AppInfo2> cache = appCache;
        cache.clear();
        cache.addAll(list);
        return cache;
    }

    public HashMap<String, Integer> getTypeMap() {
        return typeMap;
    }

    public void update(ItemInfo2 info) {
        int type = info.killable ? AppTaskUtils.TYPE_OTHER
                                                                                       : AppTaskUtils.TYPE_SYSTEM;
        putType(info.packageName, type);
    }

    public static boolean isKillable(String packageName, int uid) {
        if (uid < 10000) return false;
        if (isDefaultWhiteListed(packageName)) return false;
        if (AppInfo3.PACKAGE_NAME.equals(packageName)) return false;
        return true;
    }

    public static final Comparator<AppInfo2> BY_LABEL = new Comparator<AppInfo2>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(AppInfo2 obj1, AppInfo2 obj2) {
            if (obj1 == obj2) return 0;
            return collator.compare(obj1.label, obj2.label);
        }
    };

    public static final Comparator<AppInfo2> BY_SIZE = new Comparator<AppInfo2>() {
        @Override
        public int compare(AppInfo2 obj1, AppInfo2 obj2) {
            if (obj1 == obj2) return 0;
            if (obj1.memorySize == obj2.memorySize) return 0;
            return obj1.memorySize >= obj2.memorySize ? -1 : 1;
        }
    };

    public static final Comparator<ProcessRecord> BY_SCORE = new Comparator<ProcessRecord>() {
        @Override
        public int compare(ProcessRecord obj1, ProcessRecord obj2) {
            if (obj1 == obj2) return 0;
            return obj1.getScore() >= obj2.getScore() ? -1 : 1;
        }
    };

    public static final Comparator<AppInfo2> BY_INSTALL_TIME = new Comparator<AppInfo2>() {
        @Override
        public int compare(AppInfo2 obj1, AppInfo2 obj2) {
            if (obj1 == obj2) return 0;
            if (obj1.installTime == obj2.installTime) return 0;
            return obj1.installTime > obj2.installTime ? -1 : 1;
        }
    };

    public static final Comparator<AppInfo2> BY_CACHE_SIZE = new Comparator<AppInfo2>() {
        @Override
        public int compare(AppInfo2 obj1, AppInfo2 obj2) {
            if (obj1 == obj2) return 0;
            if (obj1.storageSize == obj2.storageSize) return 0;
            return obj1.storageSize >= obj2.storageSize ? -1 : 1;
        }
    };

    public static List<ProcessRecord> loadRecords(Context context) {
        List<ProcessRecord> pr = new ArrayList<>();
        AppPrefs2 appPrefs = AppPrefs2.getInstance();
        appPrefs.refresh();
        List<JSONObject> procList =  JsonStore.getInstance(context).getRecords();
        try {
            for(JSONObject json: procList) {
                ProcessRecord info = new ProcessRecord();
                int pid = json.optInt(StringDecoder.decode(""), -1);
                String packageName = json.optString(StringDecoder.decode(""));
                String processName = json.optString(StringDecoder.decode(""));
                long score = json.optLong(StringDecoder.decode(""));
                String processMode = json.optString(StringDecoder.decode(""));

                PackageManager pm   = context.getPackageManager();
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                Drawable icon = pm.getApplicationIcon(applicationInfo);
                CharSequence appName = pm.getApplicationLabel(applicationInfo);
                info.setPid(pid);
                info.setIcon(icon);
                info.setLabel(appName.toString());
                info.setScore(score);
                info.setProcessName(processName);
                info.setPackageName(packageName);
                info.setMode(processMode);
                pr.add(info);
            }
            Collections.sort(pr, BY_SCORE);
        } catch (Exception e) { e.printStackTrace();
            if(DebugConfig.enabled) {
                Log.d(TAG, StringDecoder.decode("") + e.getMessage());
            }
        }
        return pr;
    }

    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static List<NotificationRecords> getNotifications(Context context) {
        return NotificationRepository.getInstance(context).getAll();
    }

    public static List<AppGroup> buildAppGroups(Context context) {
        List<AppGroup> pr = new ArrayList<>();
        AppPrefs2 appPrefs = AppPrefs2.getInstance();
        appPrefs.refresh();
        List<JSONObject> procList =  JsonStore.getInstance(context).getRecords();
        try {
            for(JSONObject json: procList) {
                if(DebugConfig.enabled) {
                    Log.d(TAG, StringDecoder.decode("") + json.toString());
                }
                ProcessRecord info = new ProcessRecord();
                int pid = json.optInt(StringDecoder.decode(""), -1);
                info.setPid(pid);
                String packageName = json.optString(StringDecoder.decode(""));
                info.setPackageName(packageName);
                String processName = json.optString(StringDecoder.decode(""));
                info.setProcessName(processName);
                long score = json.optLong(StringDecoder.decode(""));
                info.setScore(score);
                String processMode = json.optString(StringDecoder.decode(""));
                info.setMode(processMode);
                int next = pr.size();

                PackageManager pm   = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

                CharSequence appName = pm.getApplicationLabel(applicationInfo);
                Drawable icon = pm.getApplicationIcon(applicationInfo);

                AppGroup appGroup;
                if(next > 0) {
                    boolean alreadyAdded = false;
                    for(int i=0; i < next; i++) {
                        AppGroup ag = pr.get(i);
                        if(packageName.equals(ag.getPackageName())) {
                            List<ProcessRecord> lpr = ag.getProcesses();
                            lpr.add(info);
                            Collections.sort(lpr, BY_SCORE);
                            ag.setProcesses(lpr);
                            alreadyAdded=true;
                        }
                    }
                    if(alreadyAdded) {
                        continue;
                    } else {
                        appGroup = new AppGroup();
                        appGroup.setPackageName(packageName);
                        List<ProcessRecord> lpr = new ArrayList<>( );
                        lpr.add(info);
                        Collections.sort(lpr, BY_SCORE);
                        appGroup.setIcon(icon);
                        appGroup.setLabel(appName.toString());
                        appGroup.setProcesses(lpr);
                    }
                } else {
                    appGroup = new AppGroup();
                    appGroup.setPackageName(packageName);
                    List<ProcessRecord> lpr = new ArrayList<>( );
                    lpr.add(info);
                    Collections.sort(lpr, BY_SCORE);
                    appGroup.setIcon(icon);
                    appGroup.setLabel(appName.toString());
                    appGroup.setProcesses(lpr);
                }
                pr.add(appGroup);
            }
        } catch (Exception e) { e.printStackTrace();
        }
        return pr;
    }

    public static int dpToPx(Context context, float value) {
        return Math.round(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, value,
                        context.getResources().getDisplayMetrics()
                )
        );
    }

    public static String formatOneDecimal(double percent) {
        return String.format(StringDecoder.decode(""), percent);
    }

    public static String formatSize(long size) {

        StringBuilder double_size = new StringBuilder();
        double percent;
        String unit;
        if (size < UNIT_KB) {
            double_size.append(size).append(StringDecoder.decode(""));
            return double_size.toString();
        } else  if (size < UNIT_MB) {
            percent = ratio(size, UNIT_KB);
            unit = "LyY=";
        } else if (size < UNIT_GB) {
            percent = ratio(size, UNIT_MB);
            unit = "KSY=";
        } else {
            percent = ratio(size, UNIT_GB);
            unit = "IyY=";
        }
        double_size.append(formatOneDecimal(percent));
        double_size.append(StringDecoder.decode(unit));

        return double_size.toString();
    }

    public static synchronized AppTaskUtils getInstance(Context ctx) {
        if (instance == null) {
            instance = new AppTaskUtils(ctx);
        }
        return instance;
    }

    public static double ratio(long numerator, long denominator) {
        return numerator / (double) denominator;
    }

    /**
     * @return the drawable as a bitmap; a BitmapDrawable's own bitmap is returned as is.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof PictureDrawable) {
            PictureDrawable pictureDrawable = (PictureDrawable) drawable;
            bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(),
                                         pictureDrawable.getIntrinsicHeight(),
                                         Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPicture(pictureDrawable.getPicture());
        } else {
            int flag = drawable.getIntrinsicWidth();
            if (flag <= 0) flag = 1;
            int heightFlag = drawable.getIntrinsicHeight();
            if (heightFlag <= 0) heightFlag = 1;
            bitmap = Bitmap.createBitmap(flag, heightFlag, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    public static String getProcessLabel(Context ctx, AndroidAppProcess process) {
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = process.getPackageInfo2(ctx, 0).applicationInfo;
            return PackageLabelUtils.getLabel(pm, ai);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return process.name;
    }

    public static void notifyUpdated(String pkg) {
        AppTaskUtils appTypes = AppTaskUtils.instance;
        if (appTypes != null) {
            appTypes.fireUpdated(pkg);
        }
    }

    public static abstract class ProgressTask<T, V, S> extends AsyncTask<T, V, S> {
        public void publish(V... values) {
            publishProgress(values);
        }

        public abstract void onTotal(int size);
    }

    private static long homePackageTime = 0l;
    private static String homePackage = null;

    public static String getHomePackage() {
        if (homePackageTime + HOME_TTL_MS < SystemClock.elapsedRealtime()) {
            AppTaskUtils.homePackage = SystemUtils.getHomePackageName(BoostApplication.getInstance());
            AppTaskUtils.homePackageTime = SystemClock.elapsedRealtime();
        }
        return homePackage;
    }

    private static long launcherPackageTime = 0l;
    private static String launcherPackage = null;

    public static String getLauncherPackage() {
        if (launcherPackageTime + LAUNCHER_TTL_MS < SystemClock.elapsedRealtime()) {
            final String ACTION_NAME = StringDecoder.decode("");
            final String CATEGORY_NAME =
                    StringDecoder.decode("");
            final String SECOND_CATEGORY_NAME =
                    StringDecoder.decode("");
            Intent intent = new Intent(ACTION_NAME);
            intent.addCategory(CATEGORY_NAME);
            intent.addCategory(SECOND_CATEGORY_NAME);
            final PackageManager pm = BoostApplication.getInstance().getPackageManager();
            ResolveInfo resolveInfo = null;
            try {
                resolveInfo =
                        pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            } catch (final SecurityException e) {
            }
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                launcherPackage = resolveInfo.activityInfo.packageName;
            } else {
                // fallback
                ArrayList<String> packages = getLauncherPackages();
                if (packages.size() == 1) {
                    launcherPackage = packages.get(0);
                }
            }
            launcherPackageTime = SystemClock.elapsedRealtime();
        }
        return launcherPackage;
    }


    private static ArrayList<String> launcherPackages = new ArrayList<String>();

    public static synchronized void clearLauncherPackages() {
        launcherPackages.clear();
    }

    public static synchronized ArrayList<String> getLauncherPackages() {
        if (launcherPackages.isEmpty()) {
            Intent intent;
            intent = new Intent(StringDecoder.decode(""));
            BoostApplication      ctx = BoostApplication.getInstance();
            intent.addCategory(StringDecoder.decode(""));
            PackageManager pm = ctx.getPackageManager();
            List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
            for (int i = 0; apps != null && i < apps.size(); i++) {
                ResolveInfo ri = apps.get(i);
                String packageName = ri.activityInfo.packageName;
                launcherPackages.add(packageName);
            }
            Collections.sort(launcherPackages);
        }
        return launcherPackages;
    }
}
