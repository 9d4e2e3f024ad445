package app.core;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class KeyValueSets {
    private static final String KEY_PRIMARY = StringDecoder.decode("");
    private static final String KEY_QUATERNARY = StringDecoder.decode("");
    private static final String KEY_SECONDARY = StringDecoder.decode("");
    private static final String KEY_TERTIARY = StringDecoder.decode("");
    private static KeyValueStore3 accessor = null;
    private static SharedPrefs storage = null;

    static {
        storage = SharedPrefs.create(AppContextHolder.get(), StringDecoder.decode(""), ExecutorHolder.getExecutor());
        accessor = storage.open(StringDecoder.decode(""));
    }

    public static void clear() {
        accessor.clear();
    }

    public static boolean putString(String key, String value) {
        return accessor.putString(key, value);
    }

    public static String getString(String key) {
        return accessor.getString(key, null);
    }

    public static Set<String> getPrimarySet() {
        return readSet(KEY_PRIMARY);
    }

    public static Set<String> getQuaternarySet() {
        return readSet(KEY_QUATERNARY);
    }

    public static Set<String> getSecondarySet() {
        return readSet(KEY_SECONDARY);
    }

    private static Set<String> readSet(String key) {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        String value = accessor.getString(key, null);
        if (!TextUtils.isEmpty(value)) {
            for (String token : value.split(StringDecoder.decode(""))) {
                result.add(token);
            }
        }
        return result;
    }

    public static Set<String> getTertiarySet() {
        return readSet(KEY_TERTIARY);
    }

    // An empty or missing set removes the key; otherwise the values are stored joined by a separator.
    private static boolean storeSet(String key, Set<String> values) {
        if (values == null || values.isEmpty()) {
            return accessor.remove(key);
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = values.iterator();
        while (iter.hasNext()) {
            String value = iter.next();
            boolean hasMore = iter.hasNext();
            sb.append(value);
            if (hasMore) {
                sb.append(StringDecoder.decode(""));
            }
        }
        return accessor.putString(key, sb.toString());
    }

    public static boolean putPrimarySet(Set<String> values) {
        return storeSet(KEY_PRIMARY, values);
    }

    public static boolean putQuaternarySet(Set<String> values) {
        return storeSet(KEY_QUATERNARY, values);
    }

    public static boolean putSecondarySet(Set<String> values) {
        return storeSet(KEY_SECONDARY, values);
    }

    public static boolean putTertiarySet(Set<String> values) {
        return storeSet(KEY_TERTIARY, values);
    }

    public static boolean removeEntry(String key) {
        return accessor.remove(key);
    }
}
