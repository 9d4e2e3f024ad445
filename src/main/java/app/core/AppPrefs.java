package app.core;

import com.app.booster.app.BoostApplication;

/** General settings: the time of the first start and plain key reads. */
public class AppPrefs extends PrefsStore {

    private static final String FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String PERIODIC_TASK_TIME = "periodic_task_time";

    private static AppPrefs instance;

    private AppPrefs() {
        super(BoostApplication.getInstance());
    }

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public static AppPrefs getPrefs() {
        return getInstance();
    }

    /** When the app first started (recorded on the first ask). */
    public long getFirstLaunchTime() {
        long time = getLong(FIRST_LAUNCH_TIME, 0);
        if (time == 0) {
            time = System.currentTimeMillis();
            putLong(FIRST_LAUNCH_TIME, time);
        }
        return time;
    }

    public long getStartTime() {
        return getFirstLaunchTime();
    }

    /** When the periodic task last ran. */
    public long getAccountToken() {
        return getLong(PERIODIC_TASK_TIME, 0);
    }
}
