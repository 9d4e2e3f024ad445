package app.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.booster.app.BoostApplication;

import java.util.Calendar;
import java.util.Objects;
import java.util.Set;

public class UsageMonitor implements ServiceScheduler.PackageListener {
    private static UsageMonitor instance;
    public static final String TAG = "xg";
    public Application application;
    public volatile String lastPackage;
    public static boolean autoEnabled = true;

    private UsageMonitor(Application application) {
        this.application = application;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        application.registerReceiver(receiver, intentFilter);
        ServiceScheduler.addListener(this, UsageMonitor.class);
        ServiceScheduler.bind();
    }

    @NonNull
    public static UsageMonitor getInstance() {
        UsageMonitor sInstance;
        // Block until init() has created the instance
        synchronized (UsageMonitor.class) {
            while ((sInstance = instance) == null) {
                try {
                    UsageMonitor.class.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        Objects.requireNonNull(sInstance, StringDecoder.decode(""));
        return sInstance;
    }

    private Set<String> getWhitelist() {
        return SettingsStore.getAllKeys(BoostApplication.getInstance());
    }

    public static void init(Application application) {
        if (instance == null) {
            synchronized (UsageMonitor.class) {
                if (instance == null) {
                    instance = new UsageMonitor(application);
                    UsageMonitor.class.notifyAll();
                }
            }
        }
    }

    private void notifyPackage(String packageName) {
        ServiceScheduler.notifyForeground(packageName);
    }

    public static synchronized void refresh() {
        synchronized (ServiceScheduler.class) {
            Set<String> keys = SettingsStore.getAllKeys(BoostApplication.getInstance());
            if (keys.isEmpty() || keys.contains(StringDecoder.decode(""))) {
                ServiceScheduler.unbind();
            }
        }
    }

    @Override
    public void onForegroundChanged(String packageName) {
        String unixTimePackage = SettingsStore.getInstance().getStringOrNull(StringDecoder.decode(""));

        if (TextUtils.isEmpty(packageName))
            return;      //Empty string

        Set<String> whitelist = getWhitelist();

        // Only packages in the whitelist are handled
        final boolean opening;
        if (packageName.equals(application.getPackageName())) {
            return;      //Ignore our own app
        } else {
            opening = whitelist.contains(packageName);
        }

        if (opening) {
            if (unixTimePackage != null) {
                if (lastPackage != null && lastPackage.equals(packageName)) return;//same package as last time

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(SettingsStore.getTime(BoostApplication.getInstance(), packageName));
                if (Objects.equals(packageName, unixTimePackage)) {
                    stop();
                }
                switch (SettingsStore.getInstance().getMode()) {
                    case 1:
                        notifyPackage(packageName);
                        break;
                    case 3:
                        calendar.add(Calendar.MINUTE, 30);
                        calendar.set(Calendar.SECOND, 0);
                        if (System.currentTimeMillis() < calendar.getTimeInMillis())
                            stop();
                        else
                            notifyPackage(packageName);
                        break;
                    case 2:
                        calendar.add(Calendar.MINUTE, 5);
                        calendar.set(Calendar.SECOND, 0);
                        if (System.currentTimeMillis() < calendar.getTimeInMillis())
                            stop();
                        else
                            notifyPackage(packageName);
                        break;
                    case 4:
                        calendar.add(Calendar.MINUTE, 60);
                        calendar.set(Calendar.SECOND, 0);
                        if (System.currentTimeMillis() < calendar.getTimeInMillis())
                            stop();
                        else
                            notifyPackage(packageName);
                        break;
                    case 0:
                        if (SettingsStore.getTime(BoostApplication.getInstance(), packageName) == 0)
                            notifyPackage(packageName);
                        break;
                }
            } else notifyPackage(packageName);
        } else {
            stop();
        }
        lastPackage = packageName;
    }

    public void stop() {
        ServiceScheduler.stop();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(StringDecoder.decode(""))) {
                UsageMonitor.autoEnabled = true;
                if (!StatusController.isEnabled(context)) {
                    return;
                }
                ServiceScheduler.bind();
            } else if (action.equals(StringDecoder.decode(""))) {
                Set<String> keys = SettingsStore.getAllKeys(context);
                if (keys.size() > 0) {
                    if (SettingsStore.getInstance().getMode() == 0) {
                        SettingsStore.getInstance().setString(StringDecoder.decode(""), null);
                        for (String key : keys) {
                            SettingsStore.resetTime(BoostApplication.getInstance(), key);
                        }
                    }
                    autoEnabled = false;

                }
                ServiceScheduler.unbind();
            } else if (action.equals(StringDecoder.decode(""))) {
                ServiceScheduler.bind();
            }
        }
    };
}
