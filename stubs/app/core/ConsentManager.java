package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the lock-screen ("locker") SDK's state holder, which no registry serves: the locker's switch from
 * the remote config, the user's close of the lock screen, its config sync stamp and version, and when and how often the lock screen was shown.
 * T and S, which DuCandyCooProvider hands to other apps, are the last show time and the show count.
 */
public class ConsentManager {
    private static ConsentManager instance;
    private final SharedPreferences prefs;

    private ConsentManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("locker_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("enabled", enabled).apply();
    }

    /** The user closed the lock screen (its close dialog): it stays off, the remote switch stays as it is. */
    public boolean isLockScreenClosed() {
        return prefs.getBoolean("lock_screen_closed", false);
    }

    public void setLockScreenClosed(boolean closed) {
        prefs.edit().putBoolean("lock_screen_closed", closed).apply();
    }

    public Long getSyncStamp() {
        return prefs.getLong("sync_stamp", 0L);
    }

    public void setSyncStamp(long stamp) {
        prefs.edit().putLong("sync_stamp", stamp).apply();
    }

    public int getSavedVersion() {
        return prefs.getInt("saved_version", 0);
    }

    public void setSavedVersion(int version) {
        prefs.edit().putInt("saved_version", version).apply();
    }

    public void setLastShowTime(long time) {
        prefs.edit().putLong("last_show_time", time).apply();
    }

    public int getShowCount() {
        return prefs.getInt("show_count", 0);
    }

    public void setShowCount(int count) {
        prefs.edit().putInt("show_count", count).apply();
    }

    public long getValueT() {
        return prefs.getLong("last_show_time", 0L);
    }

    public long getValueS() {
        return getShowCount();
    }
}
