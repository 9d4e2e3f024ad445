package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

/**
 * 电池监控工具类
 */
public class BatteryMonitor {
    private static final String TAG = StringDecoder.a("");

    public static int THRESHOLD_HIGH = 30;
    public static int THRESHOLD_MEDIUM = 20;
    public static int THRESHOLD_LOW = 10;

    /**
     * 电池信息数据类
     */
    public static class BatteryInfo {
        public int level;
        public int scale;
        public int status;
        public int plugged;
        private int percent;   // 电池百分比
        public int clampedPercent; // 限制在0-100之间的百分比
        public int temperature;

        public static int getPercent(BatteryInfo obj) {
            return obj.percent;
        }

        public static int setPercent(BatteryInfo obj, int val) {
            obj.percent = val;
            return val;
        }

        @Override
        public String toString() {
            return StringDecoder.a("") + level
                    + StringDecoder.a("") + scale
                    + StringDecoder.a("") + status
                    + StringDecoder.a("") + plugged
                    + StringDecoder.a("") + percent
                    + StringDecoder.a("") + clampedPercent
                    + StringDecoder.a("") + temperature
                    + "}";
        }
    }

    private Context context;
    private List<BatteryListener> listeners = new LinkedList<>();
    private BatteryInfo lastBatteryInfo;
    private static BatteryMonitor instance = null;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BatteryMonitor.dispatchIntent(BatteryMonitor.this, intent);
        }
    };

    private BatteryMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Broadcast handler
     */
    public static void dispatchIntent(BatteryMonitor obj, Intent intent) {
        obj.handleIntent(intent);
    }

    /**
     * Query battery info
     */
    public static BatteryInfo queryBatteryInfo(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.a(""));
        Intent intent = context.registerReceiver(null, filter);
        BatteryInfo info = null;
        if (intent != null) {
            info = new BatteryInfo();
            info.level = intent.getIntExtra(StringDecoder.a(""), 0);
            info.scale = intent.getIntExtra(StringDecoder.a(""), 100);
            info.status = intent.getIntExtra(StringDecoder.a(""), 0);
            info.plugged = intent.getIntExtra(StringDecoder.a(""), 1);
            info.temperature = intent.getIntExtra(StringDecoder.a(""), 40);

            int percent;
            if (info.scale < 1) {
                percent = info.level;
            } else {
                percent = (info.level * 100) / info.scale;
            }
            BatteryInfo.setPercent(info, percent);

            if (BatteryInfo.getPercent(info) >= 0 && BatteryInfo.getPercent(info) <= 100) {
                info.clampedPercent = BatteryInfo.getPercent(info);
            } else if (BatteryInfo.getPercent(info) < 0) {
                info.clampedPercent = 0;
            } else if (BatteryInfo.getPercent(info) > 100) {
                info.clampedPercent = 100;
            }
        }
        return info;
    }
    /**
     * Get singleton instance
     */
    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    private void notifyListeners(BatteryInfo info) {
        List<BatteryListener> copy = new LinkedList<>();
        synchronized (listeners) {
            copy.addAll(listeners);
        }
        for (BatteryListener listener : copy) {
            if (listener != null) {
                listener.onBatteryChanged(info);
            }
        }
    }

    /**
     * Handle intent
     */
    private void handleIntent(Intent intent) {
        updateBatteryInfo(intent);
    }

    /**
     * Register receiver
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.a(""));
        Intent intent = context.registerReceiver(receiver, filter);
        if (intent != null) {
            updateBatteryInfo(intent);
        }
    }

    /**
     * Unregister receiver
     */
    private void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update battery info
     */
    private void updateBatteryInfo(Intent intent) {
        BatteryInfo info = new BatteryInfo();
        info.level = intent.getIntExtra(StringDecoder.a(""), 0);
        info.scale = intent.getIntExtra(StringDecoder.a(""), 100);
        info.status = intent.getIntExtra(StringDecoder.a(""), 0);
        info.plugged = intent.getIntExtra(StringDecoder.a(""), 1);

        int percent;
        if (info.scale < 1) {
            percent = info.level;
        } else {
            percent = (info.level * 100) / info.scale;
        }
        BatteryInfo.setPercent(info, percent);

        if (BatteryInfo.getPercent(info) >= 0 && BatteryInfo.getPercent(info) <= 100) {
            info.clampedPercent = BatteryInfo.getPercent(info);
        } else if (BatteryInfo.getPercent(info) < 0) {
            info.clampedPercent = 0;
        } else if (BatteryInfo.getPercent(info) > 100) {
            info.clampedPercent = 100;
        }

        info.temperature = intent.getIntExtra(StringDecoder.a(""), 40);

        lastBatteryInfo = info;

        DebugLog2.log(TAG, StringDecoder.a("") + info.toString());
        notifyListeners(info);
    }

    /**
     * Get last battery info
     */
    public BatteryInfo getBatteryInfo() {
        return lastBatteryInfo;
    }

    /**
     * Add listener
     */
    public void addListener(BatteryListener listener) {
        synchronized (listeners) {
            if (listeners.size() == 0) {
                registerReceiver();
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        BatteryInfo info = lastBatteryInfo;
        if (info != null) {
            listener.onBatteryChanged(info);
        }
    }

    /**
     * Remove listener
     */
    public void removeListener(BatteryListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                unregisterReceiver();
            }
        }
    }

    /**
     * Battery listener interface
     */
    public interface BatteryListener {
        void onBatteryChanged(BatteryInfo info);
    }
}
