package app.core;

import android.content.Context;

/** While the network is up, asks the statistics sync to upload what is due, once an hour. */
public final class PeriodicAlarmScheduler {
    private static final long PERIOD_MS = 60 * 60 * 1000L;
    private static PeriodicAlarmScheduler instance;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            SyncManager.sync();
            BackgroundHandler.postDelayed(this, PERIOD_MS);
        }
    };

    private PeriodicAlarmScheduler() {
    }

    public static synchronized PeriodicAlarmScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new PeriodicAlarmScheduler();
        }
        return instance;
    }

    public synchronized void start() {
        if (!running) {
            running = true;
            BackgroundHandler.post(tick);
        }
    }

    public synchronized void stop() {
        running = false;
        BackgroundHandler.removeCallback(tick);
    }
}
