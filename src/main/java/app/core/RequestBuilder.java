/*
 * Builds small JSON request bodies and hands each one to a shared EventReporter under an operation
 * key, returning whether sendValue reported success. Each single-item method takes the same path:
 * it refuses a null or blank key, puts the key and one or two values into a new JSONObject, prints
 * the JSON when BuildConfig.brandMatches is set, then sends it with 0 as the second argument.
 * syncChanges instead flattens a whole RemoteConfig into one array payload through buildPayload.
 * The static block resolves the remaining names and fetches the reporter once, so every method
 * shares that one instance.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    public static final String ID_KEY;
    public static final String NAME_KEY;
    public static final String TAG_KEY;
    public static final String TYPE_KEY;
    /**
     * VALUE_KEY names the second field in addItem, moveItem, removeItem and renameItem.
     */
    public static final String VALUE_KEY;
    /**
     * Fetched once during class initialization; every send in this class goes through it.
     */
    private static EventReporter store;
    /**
     * Each of these operation keys is the first sendValue argument of exactly one method below.
     */
    public static final String ADD_KEY = StringCodec.decode("");
    public static final String COUNT_KEY = StringCodec.decode("");
    public static final String DELETE_KEY = StringCodec.decode("");
    public static final String FIND_KEY = StringCodec.decode("");
    public static final String FLAG_KEY = StringCodec.decode("");
    public static final String GET_KEY = StringCodec.decode("");
    public static final String LIST_KEY = StringCodec.decode("");
    public static final String MOVE_KEY = StringCodec.decode("");
    public static final String QUERY_KEY = StringCodec.decode("");
    public static final String REMOVE_KEY = StringCodec.decode("");
    public static final String RENAME_KEY = StringCodec.decode("");
    public static final String SET_KEY = StringCodec.decode("");
    public static final String SYNC_KEY = StringCodec.decode("");
    public static final String UPDATE_KEY = StringCodec.decode("");

    static {
        // Runs on the first use of the class, so the reporter comes from whatever
        // AppContext2.get() returns at that moment.
        NAME_KEY = StringCodec.decode("");
        ID_KEY = StringCodec.decode("");
        TYPE_KEY = StringCodec.decode("");
        VALUE_KEY = StringCodec.decode("");
        TAG_KEY = StringCodec.decode("");
        store = EventReporter.getInstance(AppContext2.get());
    }

    public static boolean syncChanges(RemoteConfig config) {
        // Nothing is sent for a null config, and also when buildPayload returns null or empty,
        // which covers both an empty config and a JSON failure.
        if (config == null) {
            return false;
        }
        String payload = buildPayload(config);
        if (TextUtils.isEmpty(payload)) {
            return false;
        }
        // Printing depends on the build flag only; the send happens either way.
        if (BuildConfig.brandMatches) {
            AppLog.print(StringCodec.decode("") + payload);
        }
        return store.sendValue(SYNC_KEY, 0, payload);
    }

    public static boolean removeById(String key) {
        // The trim check refuses a key of only spaces such as "  " just as it refuses null, but a
        // valid key is sent untrimmed, e.g. " a" stays " a".
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            // The result is whatever sendValue reports; this class adds no retry.
            return store.sendValue(DELETE_KEY, 0, object.toString());
        } catch (JSONException e) {
            // A JSON failure is printed and reported as false, and nothing is sent.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends the key and one value under SET_KEY, with the same blank-key guard and JSON error
     * handling as removeById.
     */
    public static boolean setValue(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(SET_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends three fields under ADD_KEY; a blank key is refused as in removeById.
     */
    public static boolean addItem(String key, String value, String extra) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            // JSONObject.put with a null value removes the name, so a null value or extra leaves
            // that field out of the JSON instead of sending null.
            object.put(VALUE_KEY, value);
            object.put(StringCodec.decode(""), extra);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(ADD_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends under FLAG_KEY; enabled is stored as a JSON boolean, not as text.
     */
    public static boolean setFlag(String key, boolean enabled) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), enabled);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(FLAG_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Packs any number of flags into one string field and sends it under LIST_KEY; with no flags
     * passed, that field holds an empty string.
     */
    public static boolean setFlags(String key, boolean... flags) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            // one character per flag
            StringBuilder flagBuilder = new StringBuilder();
            // Characters are appended in argument order, so the position of each flag in the
            // string matches its position in the call.
            for (boolean flag : flags) {
                flagBuilder.append(StringCodec.decode(flag ? "" : ""));
            }
            object.put(StringCodec.decode(""), flagBuilder.toString());
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(LIST_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Flattens config into one array: first an entry marked true for every key of valueMap,
     * altValueMap, listValueMap and fallbackMap, then an entry marked false for every key in
     * valueKeys, altKeys, listKeys and fallbackKeys. A key found in both a map and a key list
     * appears twice, once with each mark. Returns null for an empty config or on a JSONException.
     */
    private static String buildPayload(RemoteConfig config) {
        if (config.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            
            for (String key : config.valueMap.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), true);
                array.put(obj);
            }
            for (String key : config.altValueMap.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), true);
                array.put(obj);
            }
            for (String key : config.listValueMap.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), true);
                array.put(obj);
            }
            for (String key : config.fallbackMap.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), true);
                array.put(obj);
            }

            // Every false entry comes after all the true entries in the array.
            for (String key : config.valueKeys) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), false);
                array.put(obj);
            }
            for (String key : config.altKeys) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), false);
                array.put(obj);
            }
            for (String key : config.listKeys) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), false);
                array.put(obj);
            }
            for (String key : config.fallbackKeys) {
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode(""), key);
                obj.put(StringCodec.decode(""), false);
                array.put(obj);
            }

            // The whole array sits under one name in a single top-level object, and that object's
            // text is the payload.
            object.put(StringCodec.decode(""), array);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same two-field body as setValue, sent under UPDATE_KEY instead.
     */
    public static boolean updateValue(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(UPDATE_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same three-field shape as addItem, including how null fields are dropped, but sent under
     * MOVE_KEY.
     */
    public static boolean moveItem(String key, String value, String extra) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(VALUE_KEY, value);
            object.put(StringCodec.decode(""), extra);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(MOVE_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends the key plus VALUE_KEY under REMOVE_KEY; unlike removeById, it carries a second field.
     */
    public static boolean removeItem(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(VALUE_KEY, value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(REMOVE_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same two-field shape as removeItem, sent under RENAME_KEY.
     */
    public static boolean renameItem(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(VALUE_KEY, value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(RENAME_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Two-field request sent under QUERY_KEY; getItem, findItem and countItems build the same
     * shape under their own keys.
     */
    public static boolean queryItem(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(QUERY_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Identical to queryItem apart from sending under GET_KEY.
     */
    public static boolean getItem(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(GET_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Identical to queryItem apart from sending under FIND_KEY.
     */
    public static boolean findItem(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(FIND_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Identical to queryItem apart from sending under COUNT_KEY; the result is only whether the
     * send succeeded, not a count.
     */
    public static boolean countItems(String key, String value) {
        if (key == null || key.trim().length() == 0) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), key);
            object.put(StringCodec.decode(""), value);
            if (BuildConfig.brandMatches) {
                AppLog.print(StringCodec.decode("") + object.toString());
            }
            return store.sendValue(COUNT_KEY, 0, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
