package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SettingsHelper {
    private static final String FIRST_KEY = StringDecoder.decode("");
    private static final String SECOND_KEY = StringDecoder.decode("");
    private static final String THIRD_KEY = StringDecoder.decode("");
    private static final String FOURTH_KEY = StringDecoder.decode("");
    private static final String FIFTH_KEY = StringDecoder.decode("");
    private static final String SYSTEM_SETTING_KEY = StringDecoder.decode("");

    private static Set<String> pendingSet;
    private static EncryptedDatabaseBase sharedStore;
    private static KeyValueStore3 cache;

    static {
        pendingSet = Collections.synchronizedSet(new HashSet());
        sharedStore = EncryptedDatabaseBase.getInstance(AppContext2.get(), StringDecoder.decode(""), IdProvider.getId());
        cache = sharedStore.getStore(StringDecoder.decode(""));
    }

    public static int getCounter(String _pkg, AdSlotConfig.CounterType type) {
        return cache.getInt(_pkg + type.getSuffix(), 0);
    }

    public static long getFirstLong() {
        return cache.getLong(FIRST_KEY, 0L);
    }

    public static long getSystemLong(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        long timeStamp = 0L;
        try {
            timeStamp = Settings.System.getLong(contentResolver, SYSTEM_SETTING_KEY);
        } catch (Settings.SettingNotFoundException e) {
        }

        return timeStamp;
    }

    public static void removeAllCounters(String name) {
        String key = name + AdSlotConfig.CounterType.FOURTH.getSuffix();
        cache.remove(key);
        key = name + AdSlotConfig.CounterType.FIRST.getSuffix();
        cache.remove(key);
        key = name + AdSlotConfig.CounterType.SECOND.getSuffix();
        cache.remove(key);
        key = name + AdSlotConfig.CounterType.THIRD.getSuffix();
        cache.remove(key);
    }

    public static boolean setFirstLong(long value) {
        return cache.putLong(FIRST_KEY, value);
    }

    public static boolean putSystemLong(Context context, long timestamp) {
        ContentResolver contentResolver = context.getContentResolver();
        boolean result;
        try {
            result = Settings.System.putLong(contentResolver, SYSTEM_SETTING_KEY, timestamp);
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public static boolean setLongForKey(String _pkg, long value) {
        String keyName = _pkg + StringDecoder.decode("");
        return cache.putLong(keyName, value);
    }

    public static long getSecondLong() {
        return cache.getLong(SECOND_KEY, 0L);
    }

    public static long getLongForKey(String _pkg) {
        return cache.getLong(_pkg + StringDecoder.decode(""), 0L);
    }

    public static boolean setSecondLong(long value) {
        return cache.putLong(SECOND_KEY, value);
    }

    public static boolean incrementCounter(String _pkg, AdSlotConfig.CounterType type) {
        String key = _pkg + type.getSuffix();
        int count = cache.getInt(key, 0) + 1;
        return cache.putInt(key, count);
    }

    public static long getThirdLong() {
        return cache.getLong(THIRD_KEY, 0L);
    }

    public static boolean setThirdLong(long value) {
        return cache.putLong(THIRD_KEY, value);
    }

    public static boolean removeKey(String _pkg) {
        return cache.remove(_pkg + StringDecoder.decode(""));
    }

    public static long getFourthLong() {
        return cache.getLong(FOURTH_KEY, 0L);
    }

    public static boolean setFourthLong(long value) {
        return cache.putLong(FOURTH_KEY, value);
    }

    public static boolean setFifthString(String value) {
        return cache.putString(FIFTH_KEY, value);
    }

    public static String getFifthString() {
        return cache.getString(FIFTH_KEY, null);
    }

    public static boolean removeFromSet(String _pkg) {
        if (BuildConfig.brandMatches) {
            Logger3.e(StringDecoder.decode("") + _pkg + StringDecoder.decode(""));
        }

        return pendingSet.remove(_pkg);
    }

    public static Set<String> getSet() {
        return pendingSet;
    }

    public static boolean addToSet(String _pkg) {
        if (BuildConfig.brandMatches) {
            Logger3.e(StringDecoder.decode("") + _pkg);
        }

        return pendingSet.add(_pkg);
    }

    public static void clearAll() {
        cache.clear();
    }

    public static boolean containsInSet(String _pkg) {
        boolean result = pendingSet.contains(_pkg);
        if (BuildConfig.brandMatches) {
            Logger3.e(StringDecoder.decode("") + _pkg + StringDecoder.decode("") + result);
        }

        return result;
    }
}
