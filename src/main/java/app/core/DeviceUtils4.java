package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** The log switches of the statistics reporter, and its small value helpers. */
public final class DeviceUtils4 {
    public static boolean DEBUG = BuildConfig.brandMatches;
    public static boolean enabled = BuildConfig.brandMatches;
    public static boolean initialized = BuildConfig.brandMatchFlag;

    private DeviceUtils4() {
    }

    /** A one-entry JSON object, the value of a number reported with its unit. */
    public static JSONObject jsonEntry(String key, Number value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
