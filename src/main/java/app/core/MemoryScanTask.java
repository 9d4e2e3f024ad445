package app.core;

import android.app.ActivityManager;
import android.content.Context;

import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Memory scanner: enumerates running processes and reports each running
// package via the BaseTask callback mechanism.
public class MemoryScanTask extends BaseTask {
    private static final int CACHE_TTL_MS = 300000; // 5 min
    private final ActivityManager activityManager;

    public MemoryScanTask(Context context, AdScanConfig config) {
        super(context, config);
        activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
    }

    @Override
    public void onProgress(int progress) {
        paused = true;
        refreshMemory(progress);
        paused = false;
    }

    private void refreshMemory(int baseProgress) {
        if (running) return;

        Map<String, Long> runningByPkg = collectMemoryUsage();
        if (running) return;

        long totalSize = 0L;
        long lastMillis = PrefsStore2.getStartTime(context);
        List<String> whitelist = null;
        if (System.currentTimeMillis() - lastMillis < CACHE_TTL_MS) {
            whitelist = PrefsStore2.getList(context);
        }

        int processed = 0;
        int total = runningByPkg.size();
        for (String pkg : runningByPkg.keySet()) {
            if (running) return;
            int pct = BaseTask.computeShare(baseProgress, processed, total);
            processed++;

            if ((whitelist != null && whitelist.contains(pkg))
                    || isIgnored(pkg, 1000)) {
                settings.reportItem(pct, null);
            } else {
                AppInfo4 info = JunkRegistry.getInstance(context).getPackage(pkg);
                if (info != null) {
                    settings.reportItem(pct, info.getAppCachePath());

                    AppMemoryItem item = new AppMemoryItem(context);
                    item.type = FileType.APP_MEM;
                    item.name = pkg;
                    item.appCachePath = info.getAppCachePath();
                    item.size = runningByPkg.get(pkg) * 1024L;
                    totalSize += item.size;

                    if (!running) cache.put(item.type, item);
                } else {
                    settings.reportItem(pct, null);
                }
            }
        }
        settings.reportFinished(FileType.APP_MEM, totalSize);
    }

    private List<BaseRecord> emptyEntries() {
        return new ArrayList<BaseRecord>();
    }

    // pkg -> memory usage (KiB)
    private Map<String, Long> collectMemoryUsage() {
        Map<String, Long> pkgToUsage = new HashMap<>();
        Map<Integer, String> pidToPkg = new HashMap<>();

        List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo proc : processes) {
                String pkg = AppTaskUtils.getPackageNameOf(proc);
                if (AppTaskUtils.isKillable(pkg, proc.uid)) pidToPkg.put(proc.pid, pkg);
            }
        }

        List<ActivityManager.RunningServiceInfo> services =
                activityManager.getRunningServices(100);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo svc : services) {
                if (svc.started && svc.restarting <= 0) {
                    String pkg = svc.service.getPackageName();
                    if (AppTaskUtils.isKillable(pkg, svc.uid)) {
                        pidToPkg.put(svc.pid, pkg);
                    }
                }
            }
        }

        Set<Integer> pids = pidToPkg.keySet();
        if (pids.isEmpty()) {
            return pkgToUsage;
        }

        int[] pidArray = new int[pids.size()];
        int i = 0;
        for (int pid : pids) {
            pidArray[i++] = pid;
        }

        int[] usageArray = SystemUtils.getProcessMemory(BoostApplication.getInstance(), pidArray);
        for (i = 0; i < usageArray.length; i++) {
            long usage = usageArray[i];
            String pkg = pidToPkg.get(pidArray[i]);
            if (pkgToUsage.containsKey(pkg)) {
                pkgToUsage.put(pkg, pkgToUsage.get(pkg) + usage);
            } else {
                pkgToUsage.put(pkg, usage);
            }
        }

        return pkgToUsage;
    }
}
