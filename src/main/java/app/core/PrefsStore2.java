package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class PrefsStore2 {

    public static final boolean enabledFlag = true;
    public static final int retryLimit = 6;
    public static final int batchSize = 10;
    public static final int timeoutSec = 300;
    public static final int intervalHours = 24;
    public static final boolean verboseFlag = false;

    private static final String prefsName = StringDecoder.decode("");
    private static final String startTimeKey = StringDecoder.decode("");
    private static final String listKey = StringDecoder.decode("");
    private static final String eventTimeKey = StringDecoder.decode("");
    private static final String firstTimeKey = StringDecoder.decode("");
    private static final String flagKey = StringDecoder.decode("");
    private static final String lastDayKey = StringDecoder.decode("");
    private static final String percentKey = StringDecoder.decode("");
    private static final String durationKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");

    private static final String installTimeKey = StringDecoder.decode("");
    public static final String bannerKey = StringDecoder.decode("");
    public static final String pageKey = StringDecoder.decode("");
    public static final String dataKey = StringDecoder.decode("");
    public static final String userKey = StringDecoder.decode("");
    public static final String tokenKey = StringDecoder.decode("");
    public static final String sessionKey = StringDecoder.decode("");

    private static final String notifyKey = StringDecoder.decode("");
    private static final String valueKey = StringDecoder.decode("");
    private static final String activeKey = StringDecoder.decode("");
    private static final String lastCheckKey = StringDecoder.decode("");
    private static final String nameKey = StringDecoder.decode("");
    private static final String lastAlarmKey = StringDecoder.decode("");
    private static final String nextAlarmKey = StringDecoder.decode("");
    private static final String lastPromptKey = StringDecoder.decode("");

    private static final String optionKey = StringDecoder.decode("");

    private static SharedPreferences prefs = null;

    public static void setActive(Context ctx, boolean value) {
        getPrefs(ctx).edit().putBoolean(activeKey, value).apply();
    }

    public static void setInstallTime(long ts) {
        getPrefs(BoostApplication.getInstance()).edit().putLong(installTimeKey, ts).apply();
    }

    public static void setFlag(Context ctx, boolean value) {
        getPrefs(ctx).edit().putBoolean(flagKey, value).apply();
    }

    public static void setFirstTime(Context ctx, long time) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(firstTimeKey, time);
        editor.apply();
    }

    public static void setEventTime(Context ctx, long time) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(eventTimeKey, time);
        editor.apply();
    }

    public static void setNextAlarm(long time) {
        getPrefs(BoostApplication.getInstance()).edit().putLong(nextAlarmKey, time).apply();
    }

    public static void setLastAlarm(long time) {
        getPrefs(BoostApplication.getInstance()).edit().putLong(lastAlarmKey, time).apply();
    }

    public static void setLastDay(Context ctx, long day) {
        getPrefs(ctx).edit().putLong(lastDayKey, day).apply();
    }

    public static void setCount(Context ctx, int value) {
        getPrefs(ctx).edit().putInt(countKey, value).apply();
    }

    public static long getDuration(Context ctx) {
        return getPrefs(ctx).getLong(durationKey, 0);
    }

    public static String getPercent(Context ctx) {
        return getPrefs(ctx).getInt(percentKey, 50) + StringDecoder.decode("");
    }

    public static List<String> getList(Context ctx) {
        String raw = getPrefs(ctx).getString(listKey, null);
        if (raw != null) {
            String[] arr = raw.split(StringDecoder.decode(""));
            if (arr != null) {
                return new ArrayList<>(Arrays.asList(arr));
            }
        }
        return null;
    }

    public static long getStartTime(Context ctx) {
        return getPrefs(ctx).getLong(startTimeKey, 0);
    }

    public static long getLastCheck(Context ctx) {
        return getPrefs(ctx).getLong(lastCheckKey, 0);
    }

    public static long getLastPrompt() {
        return getPrefs(BoostApplication.getInstance()).getLong(lastPromptKey, 0);
    }

    public static boolean isActive(Context ctx) {
        return getPrefs(ctx).getBoolean(activeKey, false);
    }

    public static String getValue(Context ctx) {
        return getPrefs(ctx).getString(valueKey, null);
    }

    public static String getName(Context ctx) {
        return getPrefs(ctx).getString(nameKey, null);
    }

    public static long getInstallTime() {
        return getPrefs(BoostApplication.getInstance()).getLong(installTimeKey, System.currentTimeMillis());
    }

    public static long getFirstTime(Context ctx) {
        return getPrefs(ctx).getLong(firstTimeKey, 0);
    }

    public static long getEventTime(Context ctx) {
        return getPrefs(ctx).getLong(eventTimeKey, 0);
    }

    public static long getNextAlarm() {
        return getPrefs(BoostApplication.getInstance()).getLong(nextAlarmKey, 0);
    }

    public static long getLastAlarm() {
        return getPrefs(BoostApplication.getInstance()).getLong(lastAlarmKey, 0);
    }

    public static long getLastDay(Context ctx) {
        return getPrefs(ctx).getLong(lastDayKey, 0);
    }

    public static int getCount(Context ctx) {
        return getPrefs(ctx).getInt(countKey, -1);
    }

    private static SharedPreferences getPrefs(Context ctx) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, 0);
        }
        return prefs;
    }

    public static boolean isCountEmpty(Context ctx) {
        return getCount(ctx) <= 0;
    }

    public static boolean isFlagSet(Context ctx) {
        return getPrefs(ctx).getBoolean(flagKey, false);
    }

    public static void setNotify(Context ctx, boolean value) {
        getPrefs(ctx).edit().putBoolean(notifyKey, value).apply();
    }

    public static void setDuration(Context ctx, long value) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(durationKey, value);
        editor.apply();
    }

    public static void randomizePercent(Context ctx) {
        SharedPreferences prefs = getPrefs(ctx);
        int val = new Random().nextInt(70);
        prefs.edit().putInt(percentKey, val % 21 + 50).apply();
    }

    public static void saveList(Context ctx, List<String> list) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            builder.append(item);
            builder.append(StringDecoder.decode(""));
        }
        editor.putString(listKey, builder.toString());
        editor.apply();
    }

    public static void setStartTime(Context ctx, long time) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(startTimeKey, time);
        editor.apply();
    }

    public static void setLastCheck(Context ctx, long time) {
        getPrefs(ctx).edit().putLong(lastCheckKey, time).apply();
    }

    public static void setLastPrompt(long time) {
        getPrefs(BoostApplication.getInstance()).edit().putLong(lastPromptKey, time).apply();
    }
}
