package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 使用追踪
 */
public class UsageTracker {

    private static volatile UsageTracker instance;
    private static final String KEY_REMAINING =
            StringDecoder.decode("");
    private static final String KEY_LAST_MINUTE =
            StringDecoder.decode("");
    private static final String KEY_INIT_FLAG =
            StringDecoder.decode("");
    private static final long MILLIS_PER_SECOND = 1000;
    private static final long SECONDS_PER_MINUTE = 60;
    private static final int ONE_MINUTE_MILLIS = 60000;

    private Context appContext;

    // 分钟级广播
    private final BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final long nowMinute = SystemClock.elapsedRealtime() / ONE_MINUTE_MILLIS;
            PrefsStore pd = PrefsStore.getInstance(context);

            // 计算分钟差值（兼容启动后第一次）
            long lastMinute = pd.getLong(UsageTracker.this.buildLastMinuteKey(), -1);
            long delta = 1; // 默认走一步
            if (lastMinute != -1) {
                delta = nowMinute - lastMinute;
                if (delta < 1) {
                    delta = 1;
                }
            }
            pd.putLong(UsageTracker.this.buildLastMinuteKey(), nowMinute);

            // 减余量
            long remaining = pd.getLong(UsageTracker.this.buildRemainingKey(), -1);
            if (remaining > 0) {
                pd.putLong(UsageTracker.this.buildRemainingKey(), remaining - delta);
            }
        }
    };

    private boolean stopped = false;
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            tickReceiver.onReceive(UsageTracker.this.appContext, null);
            // 每分钟更新一次
            ThreadUtils.postToWorkerDelayed(tickTask, ONE_MINUTE_MILLIS);
        }
    };

    private UsageTracker(Context context) {
        appContext = context.getApplicationContext();
    }

    public static UsageTracker getInstance(Context context) {
        synchronized (UsageTracker.class) {
            if (instance == null) {
                instance = new UsageTracker(context);
            }
        }
        return instance;
    }

    private void scheduleTick() {
        stopped = false;
        // 每分钟更新一次
        ThreadUtils.postToWorkerDelayed(tickTask, ONE_MINUTE_MILLIS);
    }

    public void start() {
        scheduleTick();
    }

    public void init(long totalSeconds) {
        PrefsStore pd = PrefsStore.getInstance(appContext);
        int initFlag = pd.getInt(buildInitKey(), 0);
        if (initFlag == 0) {
            pd.putLong(buildRemainingKey(), totalSeconds);
            long nowMinute = SystemClock.elapsedRealtime() / ONE_MINUTE_MILLIS;
            pd.putLong(buildLastMinuteKey(), nowMinute);
            pd.putInt(buildInitKey(), 1);
        }
    }

    private String buildRemainingKey() {
        String pkgName = appContext.getPackageName();
        return KEY_REMAINING + pkgName;
    }

    private String buildLastMinuteKey() {
        String pkgName = appContext.getPackageName();
        return KEY_LAST_MINUTE + pkgName;
    }

    private String buildInitKey() {
        String pkgName = appContext.getPackageName();
        return KEY_INIT_FLAG + pkgName;
    }

    public boolean isExhausted() {
        PrefsStore pd = PrefsStore.getInstance(appContext);
        long remaining = pd.getLong(buildRemainingKey(), 0);
        return remaining <= 0;
    }

    public void stop() {
        stopped = true;
    }
}
