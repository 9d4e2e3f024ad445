package app.core;

import org.json.JSONObject;

/** Helpers for the server's JSON. */
public class JsonUtils {
    private static final String KEY_WRAPPED = StringDecoder.decode("");

    /** The object wrapped inside, when the server wrapped it; else the object itself. */
    public static JSONObject unwrap(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONObject inner = json.optJSONObject(KEY_WRAPPED);
        return inner != null ? inner : json;
    }
}
