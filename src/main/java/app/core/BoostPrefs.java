package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

public class BoostPrefs {
    public static final boolean DEBUG = false;

    private static final String PREFS_NAME = StringDecoder.decode("");

    private static final String enabledKey = StringDecoder.decode("");
    public static final String levelKey = StringDecoder.decode("");
    public static final String thresholdKey = StringDecoder.decode("");
    private static final String limitKey = StringDecoder.decode("");
    public static final String flagKey = StringDecoder.decode("");
    private static final String counterKey = StringDecoder.decode("");
    public static final String SHARED_KEY = StringDecoder.decode("");

    private static final String timestampKey = StringDecoder.decode("");
    private static final String optionKey = StringDecoder.decode("");

    public static final int MAX_LEVEL = 6;
    public static final int DEFAULT_LIMIT = 80;

    private static SharedPreferences getPrefs() {
        return BoostApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getLastTime() {
        return getPrefs().getLong(lastTimeKey, 0);
    }

    public static boolean isEnabled() {
        return getPrefs().getBoolean(enabledKey, true);
    }

    public static boolean isOptionOn() {
        return getPrefs().getBoolean(optionKey, false);
    }

    public static int getThreshold() {
        return getPrefs().getInt(thresholdKey, 6);
    }

    public static long getTimestamp() {
        return getPrefs().getLong(timestampKey, 0);
    }

    public static int getLevel() {
        return getPrefs().getInt(levelKey, MIN_LEVEL);
    }

    public static int getCounter() {
        return getPrefs().getInt(counterKey, 0);
    }

    public static boolean isFlagSet() {
        return getPrefs().getBoolean(flagKey, false);
    }

    public static int getLimit() {
        return getPrefs().getInt(limitKey, DEFAULT_LIMIT);
    }

    public static final int MIN_LEVEL = 2;

    private static final String lastTimeKey = StringDecoder.decode("");

    public static void setLastTime(long time) {
        getPrefs().edit().putLong(lastTimeKey, time).apply();
    }

    public static void setEnabled(boolean on) {
        getPrefs().edit().putBoolean(enabledKey, on).apply();
    }

    public static void setOptionOn(boolean on) {
        getPrefs().edit().putBoolean(optionKey, on).apply();
    }

    public static void setThreshold(int threshold) {
        getPrefs().edit().putInt(thresholdKey, threshold).apply();
    }

    public static void setTimestamp(long value) {
        getPrefs().edit().putLong(timestampKey, value).apply();
    }

    public static void setLevel(int level) {
        getPrefs().edit().putInt(levelKey, level).apply();
    }

    public static void setCounter(int i) {
        getPrefs().edit().putInt(counterKey, i).apply();
    }

    public static void setFlag(boolean value) {
        getPrefs().edit().putBoolean(flagKey, value).apply();
    }

    public static void setLimit(int limit) {
        getPrefs().edit().putInt(limitKey, limit).apply();
    }
}
