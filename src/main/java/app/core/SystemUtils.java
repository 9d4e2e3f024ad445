package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Debug;

import com.app.booster.app.BoostApplication;

import java.util.List;

/** Memory figures of the device and its processes, and stopping apps. */
public class SystemUtils {
    private static final long KIB = 1024;

    private static ActivityManager.MemoryInfo readMemory() {
        ActivityManager am = (ActivityManager) BoostApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /** {available, total} in MiB. */
    public static int[] getMemoryRange() {
        ActivityManager.MemoryInfo info = readMemory();
        return new int[] {(int) (info.availMem / KIB / KIB), (int) (info.totalMem / KIB / KIB)};
    }

    /** {used, total, available} in KiB. */
    public static int[] getMemoryInfo() {
        ActivityManager.MemoryInfo info = readMemory();
        return new int[] {(int) ((info.totalMem - info.availMem) / KIB), (int) (info.totalMem / KIB),
                          (int) (info.availMem / KIB)};
    }

    /** The total PSS of each process, in KiB. */
    public static int[] getProcessMemory(Context context, int[] pids) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(pids);
        int[] usage = new int[pids.length];
        for (int i = 0; infos != null && i < infos.length && i < usage.length; i++) {
            usage[i] = infos[i] == null ? 0 : infos[i].getTotalPss();
        }
        return usage;
    }

    public static int getProcessMemory(Context context, int pid) {
        return getProcessMemory(context, new int[] {pid})[0];
    }

    public static void stopApps(Context context, List<String> packages) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (String pkg : packages) {
            am.killBackgroundProcesses(pkg);
        }
    }

    public static String getHomePackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
