package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the switches of the last remote config that the server sent (see ConfigSync). */
public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences prefs;
    private final String switchesKey = "switches";

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public void saveSwitches(JSONObject switches) {
        prefs.edit().putString(switchesKey, switches.toString()).apply();
    }

    /** The saved switches, or null when none were saved. */
    public JSONObject getSwitches() {
        String raw = prefs.getString(switchesKey, null);
        if (raw == null) {
            return null;
        }
        try {
            return new JSONObject(raw);
        } catch (JSONException e) {
            return null;
        }
    }
}
