package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the reports stored per key and day; past the daily limit a key's reports are flagged. */
public final class Counter {
    private static final int DAILY_LIMIT = 50;
    private final SharedPreferences prefs;

    public Counter(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The count stored for the key today (a count of another day is 0). */
    private int countToday(String key, long day) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return 0;
        }
        int comma = stored.indexOf(',');
        try {
            return comma > 0 && Long.parseLong(stored.substring(0, comma)) == day
                    ? Integer.parseInt(stored.substring(comma + 1)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void record(String key, long time) {
        long day = AppUtils.toEpochDay(time);
        AppConfig.commitQuietly(prefs.edit().putString(key, day + "," + (countToday(key, day) + 1)));
    }

    public boolean exceedsLimit(String key) {
        return countToday(key, AppUtils.toEpochDay(System.currentTimeMillis())) >= DAILY_LIMIT;
    }
}
