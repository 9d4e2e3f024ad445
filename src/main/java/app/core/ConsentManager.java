package app.core;

import android.content.Context;

/**
 * The lock-screen page's state: whether the server switches allow it, when it last showed and how often, and
 * the config sync stamp. Other processes read the last show time (T) and the show count (S) through
 * {@code DuCandyCooProvider}.
 */
public class ConsentManager {

    private static final String ENABLED = "lock_page_enabled";
    private static final String LAST_SHOW_TIME = "lock_page_last_show_time";
    private static final String SHOW_COUNT = "lock_page_show_count";
    private static final String SYNC_STAMP = "config_sync_stamp";
    private static final String SAVED_VERSION = "config_saved_version";

    private static ConsentManager instance;

    private final PrefsStore prefs;

    private ConsentManager(Context context) {
        prefs = PrefsStore.getInstance(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /** True once the server's switch config enabled it; false until a sync says so. */
    public boolean isEnabled() {
        return prefs.getBoolean(ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        prefs.putBoolean(ENABLED, enabled);
    }

    public void setLastShowTime(long time) {
        prefs.putLong(LAST_SHOW_TIME, time);
    }

    public int getShowCount() {
        return prefs.getInt(SHOW_COUNT, 0);
    }

    public void setShowCount(int count) {
        prefs.putInt(SHOW_COUNT, count);
    }

    /** The last show time. */
    public long getValueT() {
        return prefs.getLong(LAST_SHOW_TIME, 0);
    }

    /** The show count. */
    public long getValueS() {
        return getShowCount();
    }

    public Long getSyncStamp() {
        return prefs.getLong(SYNC_STAMP, 0);
    }

    public void setSyncStamp(Long stamp) {
        prefs.putLong(SYNC_STAMP, stamp);
    }

    /** The app version the config was saved with. */
    public int getSavedVersion() {
        return prefs.getInt(SAVED_VERSION, 0);
    }

    public void setSavedVersion(int version) {
        prefs.putInt(SAVED_VERSION, version);
    }
}
