package app.core;

import com.app.booster.app.BoostApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The event facade of the screens: each event is recorded through Analytics2. */
public class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    private static Analytics2 sink() {
        return Analytics2.getInstance(BoostApplication.getInstance());
    }

    public void logEvent(String event) {
        sink().sendEvent(event, "");
    }

    public void logEvent(String event, String value) {
        sink().sendEvent(event, value);
    }

    public void logEventWithParams(String event, Map<String, String> params) {
        sink().sendJsonEvent(event, new JSONObject(params));
    }

    /** An event with its category, action, label and page. */
    public void logEvent(String category, String action, String label, String page) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), action);
            json.put(StringDecoder.decode(""), label);
            json.put(StringDecoder.decode(""), page);
        } catch (JSONException ignored) {
        }
        sink().sendJsonEvent(category, json);
    }

    public void onPhonePermissionGranted() {
        sink().sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void flush() {
        sink().flush();
    }
}
