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
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(1);
        }
        if (diff > 120000 && currentTier < 2) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(2);
        }
        if (diff > 180000 && currentTier < 3) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(3);
        }
        if (diff > 300000 && currentTier < 4) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(4);
        }
        if (diff > 600000 && currentTier < 5) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(5);
        }
        if (diff > 1800000 && currentTier < 6) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(6);
        }
        if (diff > HOUR_MS && currentTier < 7) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(7);
        }
        if (diff > 10800000 && currentTier < 8) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(8);
        }
        if (diff > 21600000 && currentTier < 9) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(9);
        }
        if (diff > 43200000 && currentTier < 10) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCount(10);
            return false;
        }

        return true;
    }

    // Adds one tick to the accumulated time, then reports milestones like evaluateSessionTier.
    private static boolean evaluateTimerTier(int currentTier) {
        long syncedTime = AdPolicy.getLastSyncTime() + TICK_INTERVAL_MS;
        AdPolicy.setLastSyncTime(syncedTime);

        if (syncedTime > 60000 && currentTier < 1) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(1);
        }
        if (syncedTime > 120000 && currentTier < 2) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(2);
        }
        if (syncedTime > 180000 && currentTier < 3) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(3);
        }
        if (syncedTime > 300000 && currentTier < 4) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(4);
        }
        if (syncedTime > 600000 && currentTier < 5) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(5);
        }
        if (syncedTime > 1800000 && currentTier < 6) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(6);
        }
        if (syncedTime > HOUR_MS && currentTier < 7) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(7);
        }
        if (syncedTime > 10800000 && currentTier < 8) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(8);
        }
        if (syncedTime > 21600000 && currentTier < 9) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(9);
        }
        if (syncedTime > 43200000 && currentTier < 10) {
            Analytics.getInstance().logEvent(StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(PREF_KEY, StringDecoder.decode(""));
            AdPolicy.setScanCountDaily(10);
            return false;
        }

        return true;
    }

    public static void start() {
        if (AdPolicy.getLastRunTime() == 0) {
            AdPolicy.setLastRunTime(System.currentTimeMillis());
        }

        AdPolicy.setPromptCount(AdPolicy.getPromptCount() + 1);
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
                int sessionTier = AdPolicy.getScanCount();
                int totalTier = AdPolicy.getScanCountDaily();

                if (sessionTier < 10 || totalTier < 10) {
                    checkTimerTier(totalTier);
                    checkSessionTier(sessionTier);
                }

                long lastPrompt = AdPolicy.getLastPromptTime();
                AdPolicy.setLastPromptTime(lastPrompt + TICK_INTERVAL_MS);

                long runtime = now - AdPolicy.getLastRunTime();
                if (runtime >= HOUR_MS) {
                    Analytics2.getInstance(BoostApplication.getInstance());
                    Analytics2.reportNumericEvent(
                            AdPolicy.getPromptCount(),
                            AdPolicy.getLastPromptTime(),
                            runtime
                    );
                    AdPolicy.setLastRunTime(System.currentTimeMillis());
                    AdPolicy.setPromptCount(0);
                    AdPolicy.setLastPromptTime(0);
                }

                // reschedule for the next interval
                getHandler().sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
            }
        }
    }
}
