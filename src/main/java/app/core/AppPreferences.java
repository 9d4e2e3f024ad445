package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/** The notification cleaner's settings: on/off, the apps left alone, and what it has cleaned. */
public class AppPreferences {
    private static final String NAME = "notification_clean";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_EXCLUDED = "excluded_packages";
    private static final String KEY_CLEANED = "cleaned";
    private static final String KEY_CLEANED_COUNT = "cleaned_count";
    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        return new AppPreferences(BoostApplication.getInstance());
    }

    public boolean isNotificationCleanEnabled() {
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setNotificationCleanEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public Set<String> getExcludedNotificationPackages() {
        return new HashSet<>(prefs.getStringSet(KEY_EXCLUDED, new HashSet<>()));
    }

    public void setExcludedNotificationPackages(Set<String> packages) {
        prefs.edit().putStringSet(KEY_EXCLUDED, packages).apply();
    }

    public Set<String> getCleanedNotifications() {
        return new HashSet<>(prefs.getStringSet(KEY_CLEANED, new HashSet<>()));
    }

    public void setCleanedNotifications(Set<String> notifications) {
        prefs.edit().putStringSet(KEY_CLEANED, notifications).apply();
    }

    public int getCleanedNotificationCount() {
        return prefs.getInt(KEY_CLEANED_COUNT, 0);
    }

    public void setCleanedNotificationCount(int count) {
        prefs.edit().putInt(KEY_CLEANED_COUNT, count).apply();
    }
}
