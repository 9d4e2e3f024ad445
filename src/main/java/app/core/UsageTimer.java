package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.booster.app.BoostApplication;

/**
 * Counts app usage time on a main-thread timer and reports usage milestones.
 */
public class UsageTimer {

    private static final String TAG = UsageTimer.class.getSimpleName();
    private static final String PREF_KEY = StringDecoder.decode("");
    private static final int MSG_TICK = 1;
    private static final int TICK_INTERVAL_MS = 5000;
    private static final long HOUR_MS = 3600000L;

    private static TickHandler handler = new TickHandler();

    public static boolean checkTimerTier(int currentTier) {
        return evaluateTimerTier(currentTier);
    }

    public static boolean checkSessionTier(int currentTier) {
        return evaluateSessionTier(currentTier);
    }

    public static TickHandler getHandler() {
        return handler;
    }

    // Reports each elapsed-time milestone above currentTier; returns false when the last one is reported.
    private static boolean evaluateSessionTier(int currentTier) {
        long sessionStart = AppPrefs.getInstance().getStartTime();
        long diff = System.currentTimeMillis() - sessionStart;

        if (diff > 60000 && currentTier < 1) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(1);
        }
        if (diff > 120000 && currentTier < 2) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(2);
        }
        if (diff > 180000 && currentTier < 3) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(3);
        }
        if (diff > 300000 && currentTier < 4) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(4);
        }
        if (diff > 600000 && currentTier < 5) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(5);
        }
        if (diff > 1800000 && currentTier < 6) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(6);
        }
        if (diff > HOUR_MS && currentTier < 7) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(7);
        }
        if (diff > 10800000 && currentTier < 8) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(8);
        }
        if (diff > 21600000 && currentTier < 9) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(9);
        }
        if (diff > 43200000 && currentTier < 10) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCount(10);
            return false;
        }

        return true;
    }

    // Adds one tick to the accumulated time, then reports milestones like evaluateSessionTier.
    private static boolean evaluateTimerTier(int currentTier) {
        long syncedTime = AppSettings2.getLastSyncTime() + TICK_INTERVAL_MS;
        AppSettings2.setLastSyncTime(syncedTime);

        if (syncedTime > 60000 && currentTier < 1) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(1);
        }
        if (syncedTime > 120000 && currentTier < 2) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(2);
        }
        if (syncedTime > 180000 && currentTier < 3) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(3);
        }
        if (syncedTime > 300000 && currentTier < 4) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(4);
        }
        if (syncedTime > 600000 && currentTier < 5) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(5);
        }
        if (syncedTime > 1800000 && currentTier < 6) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(6);
        }
        if (syncedTime > HOUR_MS && currentTier < 7) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(7);
        }
        if (syncedTime > 10800000 && currentTier < 8) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(8);
        }
        if (syncedTime > 21600000 && currentTier < 9) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(9);
        }
        if (syncedTime > 43200000 && currentTier < 10) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).logEvent(PREF_KEY, StringDecoder.decode(""));
            AppSettings2.setScanCountDaily(10);
            return false;
        }

        return true;
    }

    public static void start() {
        if (AppSettings2.getLastRunTime() == 0) {
            AppSettings2.setLastRunTime(System.currentTimeMillis());
        }

        AppSettings2.setPromptCount(AppSettings2.getPromptCount() + 1);
        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
    }

    public static class TickHandler extends Handler {

        public TickHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TICK) {
                long now = System.currentTimeMillis();
                int sessionTier = AppSettings2.getScanCount();
                int totalTier = AppSettings2.getScanCountDaily();

                if (sessionTier < 10 || totalTier < 10) {
                    checkTimerTier(totalTier);
                    checkSessionTier(sessionTier);
                }

                long lastPrompt = AppSettings2.getLastPromptTime();
                AppSettings2.setLastPromptTime(lastPrompt + TICK_INTERVAL_MS);

                long runtime = now - AppSettings2.getLastRunTime();
                if (runtime >= HOUR_MS) {
                    Analytics2.getInstance(BoostApplication.getInstance());
                    Analytics2.reportUsage(
                            AppSettings2.getPromptCount(),
                            AppSettings2.getLastPromptTime(),
                            runtime
                    );
                    AppSettings2.setLastRunTime(System.currentTimeMillis());
                    AppSettings2.setPromptCount(0);
                    AppSettings2.setLastPromptTime(0);
                }

                // reschedule for the next interval
                getHandler().sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
            }
        }
    }
}
