package app.core;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** The screens' event facade over the umeng statistics. */
public class Analytics {
    private static final Analytics instance = new Analytics();
    private static final String KEY_VALUE = StringDecoder.decode("");
    private static final String KEY_ACTION = StringDecoder.decode("");
    private static final String KEY_LABEL = StringDecoder.decode("");
    private static final String KEY_PAGE = StringDecoder.decode("");

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        logEventWithParams(event, new HashMap<>());
    }

    public void logEvent(String event, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_VALUE, value);
        logEventWithParams(event, params);
    }

    /** An event with its category, action, label and page. */
    public void logEvent(String category, String action, String label, String page) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, action);
        params.put(KEY_LABEL, label);
        params.put(KEY_PAGE, page);
        logEventWithParams(category, params);
    }

    public void logEventWithParams(String event, Map<String, String> params) {
        MobclickAgent.onEvent(BoostApplication.getInstance(), event, params);
    }

    public void onPhonePermissionGranted() {
        logEvent(StringDecoder.decode(""));
    }
}
