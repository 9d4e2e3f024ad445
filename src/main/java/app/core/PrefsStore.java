package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Key-value settings kept in the app's shared preferences. A read answers the default when the key holds
 * a value of another type.
 */
public class PrefsStore {

    private static PrefsStore instance;

    private final SharedPreferences prefs;

    protected PrefsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore(BoostApplication.getInstance());
        }
        return instance;
    }

    public static PrefsStore getInstance(Context context) {
        return getInstance();
    }

    private <T> T read(String key, Class<T> type, T def) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : def;
    }

    public int getInt(String key, int def) {
        return read(key, Integer.class, def);
    }

    public long getLong(String key, long def) {
        return read(key, Long.class, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return read(key, Boolean.class, def);
    }

    public String getString(String key, String def) {
        return read(key, String.class, def);
    }

    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key) {
        return new HashSet<>(read(key, Set.class, new HashSet<String>()));
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }
}
