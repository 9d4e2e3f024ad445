package app.core;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Reports the events of an ad position (request, load, show, click, failure) to the app's analytics. */
public class EventLogger2 {
    private static final String KEY_SID = StringDecoder.decode("");
    private static final String KEY_SCENE = StringDecoder.decode("");
    private static final String KEY_TYPE = StringDecoder.decode("");
    private static final String KEY_FULL_SCREEN = StringDecoder.decode("");
    private static final String KEY_COUNT = StringDecoder.decode("");
    private static final String KEY_MESSAGE = StringDecoder.decode("");
    private static final String KEY_DURATION = StringDecoder.decode("");
    /** A click of the same position within this time is the same click. */
    private static final long CLICK_INTERVAL_MS = 1000L;
    private static String lastClickSid;
    private static long lastClickTime;

    private static JSONObject params(String sid, String scene, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_SID, sid);
            json.put(KEY_SCENE, scene);
            json.put(KEY_TYPE, type);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static void send(String event, JSONObject json) {
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(event, json);
    }

    public static void logRequest(String sid, String scene, String type, boolean fullScreen) {
        JSONObject json = params(sid, scene, type);
        try {
            json.put(KEY_FULL_SCREEN, fullScreen);
        } catch (JSONException ignored) {
        }
        send(StringDecoder.decode(""), json);
    }

    /** A refused or failed ad, with the reason. */
    public static void reportClick(String sid, String message, String scene, String type, boolean fullScreen, int count) {
        send(StringDecoder.decode(""), withCount(params(sid, scene, type), message, fullScreen, count));
    }

    /** A load that failed or was blocked by a policy, with the reason. */
    public static void logWithIndexAndPath(String sid, String message, String scene, String type, boolean fullScreen, int count) {
        send(StringDecoder.decode(""), withCount(params(sid, scene, type), message, fullScreen, count));
    }

    public static void reportShow(String sid, String scene, String type, boolean refresh, int count) {
        send(StringDecoder.decode(""), withCount(params(sid, scene, type), null, refresh, count));
    }

    public static void logWithIndex(String sid, String scene, String type, boolean fullScreen, int count) {
        send(StringDecoder.decode(""), withCount(params(sid, scene, type), null, fullScreen, count));
    }

    /** A loaded ad with its load time, reported to umeng too. */
    public static void logWithUmeng(String sid, String scene, String type, boolean fullScreen, boolean cached, int count, long durationMs) {
        JSONObject json = withCount(params(sid, scene, type), null, fullScreen, count);
        try {
            json.put(KEY_DURATION, durationMs);
        } catch (JSONException ignored) {
        }
        String event = StringDecoder.decode("");
        send(event, json);
        Map<String, String> map = new HashMap<>();
        map.put(KEY_SID, sid);
        map.put(KEY_SCENE, scene);
        MobclickAgent.onEvent(BoostApplication.getInstance(), event, map);
    }

    /** A click; a repeated click of the same position within a second is not reported again. */
    public static void logThrottled(String sid, String scene, String type) {
        long now = System.currentTimeMillis();
        if (sid != null && sid.equals(lastClickSid) && now - lastClickTime < CLICK_INTERVAL_MS) {
            return;
        }
        lastClickSid = sid;
        lastClickTime = now;
        send(StringDecoder.decode(""), params(sid, scene, type));
    }

    public static void reportDialog(String sid, String placement, String event, boolean fullScreen) {
        JSONObject json = params(sid, placement, event);
        try {
            json.put(KEY_FULL_SCREEN, fullScreen);
        } catch (JSONException ignored) {
        }
        send(StringDecoder.decode(""), json);
    }

    private static JSONObject withCount(JSONObject json, String message, boolean fullScreen, int count) {
        try {
            if (message != null) {
                json.put(KEY_MESSAGE, message);
            }
            json.put(KEY_FULL_SCREEN, fullScreen);
            json.put(KEY_COUNT, count);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
