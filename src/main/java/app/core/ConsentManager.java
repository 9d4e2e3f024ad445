package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote switch state of the app (whether the server enabled the full mode, the sync stamp and the
 * app version of the last sync) and the show record of the lock screen.
 */
public class ConsentManager {
    private static ConsentManager instance;
    private final SharedPreferences prefs;
    private final String keyEnabled = StringDecoder.decode("");
    private final String keySyncStamp = StringDecoder.decode("");
    private final String keySavedVersion = StringDecoder.decode("");
    private final String keyLastShowTime = StringDecoder.decode("");
    private final String keyShowCount = StringDecoder.decode("");

    private ConsentManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /** True once the server's switch config enabled the full mode; false until a sync says so. */
    public boolean isEnabled() {
        return prefs.getBoolean(keyEnabled, false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(keyEnabled, enabled).apply();
    }

    public Long getSyncStamp() {
        return prefs.getLong(keySyncStamp, 0L);
    }

    public void setSyncStamp(long stamp) {
        prefs.edit().putLong(keySyncStamp, stamp).apply();
    }

    public int getSavedVersion() {
        return prefs.getInt(keySavedVersion, 0);
    }

    public void setSavedVersion(int version) {
        prefs.edit().putInt(keySavedVersion, version).apply();
    }

    public void setLastShowTime(long time) {
        prefs.edit().putLong(keyLastShowTime, time).apply();
    }

    public int getShowCount() {
        return prefs.getInt(keyShowCount, 0);
    }

    public void setShowCount(int count) {
        prefs.edit().putInt(keyShowCount, count).apply();
    }

    /** The time of the last lock screen show. */
    public long getValueT() {
        return prefs.getLong(keyLastShowTime, 0L);
    }

    /** The number of lock screen shows. */
    public long getValueS() {
        return getShowCount();
    }
}
