package app.core;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.app.booster.app.BoostApplication;
import com.app.booster.module.locker.LockerService;
import com.app.booster.utils.AppTaskUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceScheduler {
    private static final String EMPTY = "";
    private static final AtomicBoolean binding = new AtomicBoolean(false);
    private static final Map<Class<?>, PackageListener> listeners = Collections.synchronizedMap(new HashMap<Class<?>, PackageListener>());
    private static LockerService lockerService;
    private static Timer timer;
    private static TimerTask pollTask;
    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onBindingDied(final ComponentName name) {
            setLockerService(null);
            if (getPollTask() != null) {
                getPollTask().cancel();
            }
            if (getTimer() != null) {
                getTimer().cancel();
            }
            setTimer(null);
            setPollTask(null);
            getBindingFlag().compareAndSet(true, false);
        }

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder binder) {
            setLockerService(LockerService.fromBinder(binder));
            setTimer(new Timer());
            setPollTask(new ForegroundPoller());
            getTimer().schedule(getPollTask(), 0L, 1000L);
            getBindingFlag().compareAndSet(true, false);
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            setLockerService(null);
            if (getPollTask() != null) {
                getPollTask().cancel();
            }
            if (getTimer() != null) {
                getTimer().cancel();
            }
            setTimer(null);
            setPollTask(null);
            getBindingFlag().compareAndSet(true, false);
        }
    };

    public static LockerService setLockerService(final LockerService service) {
        return lockerService = service;
    }

    public static Timer getTimer() {
        return timer;
    }

    public static Timer setTimer(final Timer timerRef) {
        return timer = timerRef;
    }

    public static TimerTask getPollTask() {
        return pollTask;
    }

    public static TimerTask setPollTask(final TimerTask task) {
        return pollTask = task;
    }

    public static AtomicBoolean getBindingFlag() {
        return binding;
    }

    public static String getForegroundApp() {
        return getForegroundPackage();
    }

    public static Map getListeners() {
        return listeners;
    }

    public static synchronized void unbind() {
        if (lockerService == null) {
            return;
        }
        lockerService = null;
        if (pollTask != null) {
            pollTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        pollTask = null;
        BoostApplication.getInstance().unbindService(connection);
    }

    private static String getForegroundProcessLegacy() {
        final ActivityManager activityManager = (ActivityManager) BoostApplication.getInstance().getSystemService(StringDecoder.decode(""));
        final Field processStateField;
        try {
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField(StringDecoder.decode(""));
        } catch (final NoSuchFieldException exception) {
            return null;
        }
        final List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo foregroundProcess = null;
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info == null) {
                continue;
            }
            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) continue;
            if (info.importanceReasonCode != 0) continue;
            try {
                if (processStateField.getInt(info) != 2) continue;
                foregroundProcess = info;
                break;
            } catch (final IllegalAccessException ignored) {
            }
        }
        if (foregroundProcess == null) {
            return null;
        }
        final String processName = foregroundProcess.processName;
        if (processName.contains(StringDecoder.decode(""))) {
            final String[] pieces = processName.split(StringDecoder.decode(""));
            if (pieces.length > 0) {
                return pieces[0];
            }
        }
        return processName;
    }

    @RequiresApi(api = 21)
    private static String getForegroundPackageUsage() {
        String result = StringDecoder.decode("");
        final UsageStatsManager usageStatsManager = (UsageStatsManager) BoostApplication.getInstance().getSystemService(StringDecoder.decode(""));
        final long end = System.currentTimeMillis();
        final long begin = end - 200000L;
        final List<UsageStats> statsList = usageStatsManager.queryUsageStats(4, begin, end);
        if (statsList == null) {
            return result;
        }
        final TreeMap<Long, UsageStats> statsMap = new TreeMap<>();
        for (UsageStats stats : statsList) {
            statsMap.put(stats.getLastTimeUsed(), stats);
        }
        if (statsMap.isEmpty()) {
            return result;
        }
        Field foregroundField = null;
        try {
            foregroundField = UsageStats.class.getDeclaredField(StringDecoder.decode(""));
            foregroundField.setAccessible(true);
        } catch (final Exception ignored) {
        }
        final List<Long> times = new ArrayList<>(statsMap.keySet());
        if (Build.VERSION.SDK_INT <= 28) {
            for (int i = times.size() - 1; i >= 0; --i) {
                final UsageStats stats = statsMap.get(times.get(i));
                Integer flag = -1;
                try {
                    flag = (Integer) foregroundField.get(stats);
                } catch (final Exception ignored) {
                }
                if (1 == flag) {
                    return stats.getPackageName();
                }
            }
            return result;
        }
        final TreeMap<Long, UsageStats> recentMap = new TreeMap<>();
        for (UsageStats stats : statsList) {
            recentMap.put(stats.getLastTimeUsed(), stats);
        }
        if (recentMap.size() != 0) {
            result = recentMap.lastEntry().getValue().getPackageName();
        }
        return result;
    }

    private static String getForegroundPackage() {
        if (!AppTaskUtils.isUsageAccessGranted(BoostApplication.getInstance()) && Build.VERSION.SDK_INT == 21) {
            return getForegroundProcessLegacy();
        }
        return getForegroundPackageUsage();
    }

    public static synchronized void refresh() {
        if (lockerService == null) {
            bind();
            return;
        }
        lockerService.refresh();
    }

    public static synchronized void stop() {
        if (lockerService != null) {
            lockerService.hideLock();
        }
    }

    public static void addListener(final PackageListener listener, final Class<?> clazz) {
        listeners.put(clazz, listener);
    }

    public static synchronized void notifyForeground(final String packageName) {
        if (lockerService == null) {
            bind();
            return;
        }
        lockerService.notifyForeground(packageName);
    }

    public static void bind() {
        synchronized (ServiceScheduler.class) {
            final Context context = BoostApplication.getInstance();
            if (binding.get() || !UsageMonitor.autoEnabled) {
                return;
            }
            if (!AppTaskUtils.isUsageAccessGranted(context)) {
                return;
            }
            if (!SettingsStore.hasAnyKeys(context)) {
                return;
            }
            if (lockerService != null) {
                return;
            }
            synchronized (ServiceScheduler.class) {
                if (lockerService != null) {
                    return;
                }
                binding.compareAndSet(false, true);
                final Intent intent = new Intent(context, LockerService.class);
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    public interface PackageListener {
        void onForegroundChanged(String packageName);
    }

    public static class ForegroundPoller extends TimerTask {
        private ForegroundPoller() {
        }

        @Override
        public void run() {
            final String foreground = ServiceScheduler.getForegroundApp();
            if (TextUtils.isEmpty(foreground)) {
                return;
            }
            if (!AppTaskUtils.isUsageAccessGranted(BoostApplication.getInstance())) {
                return;
            }
            if (ServiceScheduler.getListeners().size() <= 0) {
                return;
            }
            synchronized (ServiceScheduler.getListeners()) {
                final Set<Map.Entry<Class<?>, PackageListener>> entries = ServiceScheduler.getListeners().entrySet();
                for (final Map.Entry<Class<?>, PackageListener> entry : entries) {
                    final PackageListener listener = entry.getValue();
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }
}
