package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

public class SettingsStore {

    public static final int DEFAULT_VALUE = 4;
    private final Application application;
    private final SharedPreferences preferences;
    private static final SettingsStore INSTANCE = new SettingsStore(BoostApplication.getInstance());

    private SettingsStore(Application application) {
        this.application = application;
        preferences = application.getSharedPreferences(StringDecoder.decode(""),
                Context.MODE_PRIVATE);
    }

    public static void removeKey(Context context, String key) {
        getPrefs(context).edit().remove(key).apply();
    }

    public static void putCurrentTime(Context c, String key) {
        getPrefs(c).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static void resetTime(Context c, String key) {
        getPrefs(c).edit().putLong(key, 0L).apply();
    }

    private static SharedPreferences getPrefs(Context c) {
        return c.getSharedPreferences(StringDecoder.decode(""),
                Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public static long getTime(Context c, String key) {
        long time = getPrefs(c).getLong(key, 0);
        return time;
    }

    public static Set<String> getAllKeys(Context c) {
        return new HashSet<>(getPrefs(c).getAll().keySet());
    }

    public static boolean hasAnyKeys(Context c) {
        return getPrefs(c).getAll().keySet().size() != 0;
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setStringEditor(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean(StringDecoder.decode(""),
                firstLaunch).apply();
    }

    public void setCounter(int counter) {
        preferences.edit().putInt(StringDecoder.decode(""),
                counter).apply();
    }

    public void saveCurrentTime() {
        preferences.edit().putLong(
                StringDecoder.decode(""),
                System.currentTimeMillis()).apply();
    }

    public void setToken(String token) {
        preferences.edit().putString(StringDecoder.decode(""), token)
                .apply();
    }

    public void setMode(int mode) {
        preferences.edit().putInt(StringDecoder.decode(""), mode)
                .apply();
    }

    public void setCode(int code) {
        preferences.edit().putInt(StringDecoder.decode(""), code).apply();
    }

    public void incrementCount() {
        int count = getCount() + 1;
        preferences.edit().putInt(StringDecoder.decode(""),
                count)
                .apply();
    }

    public void resetCount() {
        preferences.edit().putInt(StringDecoder.decode(""),
                0).apply();
    }

    // ===== READ METHODS =====

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean isFirstLaunch() {
        return preferences.getBoolean(StringDecoder.decode(""),
                true);
    }

    public int getCounter() {
        return preferences.getInt(StringDecoder.decode(
                        ""),
                0);
    }

    public int getCount() {
        return preferences.getInt(StringDecoder.decode(""),
                0);
    }

    public long getSavedTime() {
        return preferences.getLong(StringDecoder.decode(""), 0);
    }

    public String getToken() {
        return preferences.getString(StringDecoder.decode(""), "");
    }

    public int getMode() {
        return preferences.getInt(StringDecoder.decode(""), 1);
    }

    public int getCode() {
        return preferences.getInt(StringDecoder.decode(""), 0);
    }

    public boolean getFlagValue(String key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    public int getIntValue(String key, int defaultInt) {
        return preferences.getInt(key, defaultInt);
    }

    public Integer getIntOrNull(String key) {
        try {
            return Integer.parseInt(getStringOrNull(key));
        } catch (Exception e) {
            return null;
        }
    }

    public String getStringResourceValue(@StringRes int resId, @StringRes int defaultResId) {
        String key = application.getString(resId);

        if (preferences.contains(key)) {
            return preferences.getString(key, null);
        } else {
            return application.getString(defaultResId);
        }
    }

    public String getStringOrNull(String key) {
        return preferences.getString(key, null);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * UNIVERSAL SETTER.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        editor.apply();
    }

    public void setBooleanFromResource(@StringRes int keyResId, int defaultBooleanResId) {
        preferences.edit().putBoolean(
                application.getString(keyResId),
                application.getResources().getBoolean(defaultBooleanResId))
                .apply();
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

}
