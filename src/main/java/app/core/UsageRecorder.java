package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** Records the splash ad requests and the time of the last splash. */
public class UsageRecorder {
    private static final UsageRecorder instance = new UsageRecorder();
    private final String requestCountKey = "splash_ad_requests";
    private final String lastSplashTimeKey = "last_splash_time";

    public static UsageRecorder getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences("usage_records", Context.MODE_PRIVATE);
    }

    public void onSplashAdRequested() {
        prefs().edit().putInt(requestCountKey, prefs().getInt(requestCountKey, 0) + 1).apply();
    }

    public void setLastSplashTime(long time) {
        prefs().edit().putLong(lastSplashTimeKey, time).apply();
    }
}
