package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

public class BoostSettings2 {

    private static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_LAST_TIME = StringDecoder.decode("");
    public static final String KEY_THRESHOLD = StringDecoder.decode("");
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static final int DEFAULT_LIMIT = 40;

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static final String KEY_UNUSED = StringDecoder.decode("");


    public static int getThreshold() {
        return prefs().getInt(KEY_THRESHOLD, 30);
    }


    public static int getCount() {
        return prefs().getInt(KEY_COUNT, 5);
    }


    public static long getLastTime() {
        return prefs().getLong(KEY_LAST_TIME, 0L);
    }

    public static void setThreshold(int value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putInt(KEY_THRESHOLD, value);
        editor.apply();
    }

    public static void setCount(int value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putInt(KEY_COUNT, value);
        editor.apply();
    }

    public static void setLastTime(long value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putLong(KEY_LAST_TIME, value);
        editor.apply();
    }
}
