package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import static app.core.StringDecoder.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.collection.ArrayMap;

import com.app.booster.app.BoostApplication;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics2 {
    private static Analytics2 instance;
    private Context appContext;
    public static final long ONE_MINUTE_MS = 60000;
    public static final long FIVE_MINUTE_MS = 300000;
    private static final boolean DEBUG = false;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                onTimerTick();
            }
            return false;
        }
    });
    private static final String TAG_SESSION = decode("");
    private static final String TAG = decode("");

    public static final String KEY_LAST_UPLOAD_TIME = decode("");
    public static final String KEY_SOURCE = decode("");
    public static final String CONST_m = decode("");
    public static final String CONST_n = decode("");
    public static final String CONST_o = decode("");
    public static final String CONST_p = decode("");
    public static final String CONST_q = decode("");
    public static final String CONST_r = decode("");

    public static final String KEY_CONTENT = decode("");
    public static final String CONST_t = decode("");

    public static final String EVENT_NAME_SECONDARY = decode("");
    public static final String KEY_TARGET    = decode("");
    public static final String CONST_w = decode("");
    public static final String CONST_x = decode("");
    public static final String CONST_y = decode("");
    public static final String EVENT_TYPE_Z = decode("");

    public static final String CONST_A = decode("");
    public static final String CONST_B = decode("");
    public static final String CONST_C = decode("");
    public static final String CONST_D = decode("");
    public static final String CONST_E = decode("");
    public static final String CONST_F = decode("");
    public static final String CONST_G = decode("");
    public static final String CONST_H = decode("");
    public static final String CONST_I = decode("");

    public static final String CONST_J = decode("");
    public static final String CONST_K = decode("");
    public static final String LABEL_K = decode("");
    public static final String CONST_M = decode("");
    public static final String CONST_N = decode("");
    public static final String CONST_O = decode("");
    public static final String CONST_P = decode("");
    public static final String CONST_Q = decode("");
    public static final String CONST_R = decode("");
    public static final String CONST_S = decode("");
    public static final String CONST_T = decode("");
    public static final String CONST_U = decode("");
    public static final String CONST_V = decode("");
    public static final String CONST_W = decode("");
    public static final String CONST_X = decode("");
    public static final String CONST_Y = decode("");
    public static final String CONST_Z = decode("");
    public static final String CONST_a0 = decode("");

    public static final String CONST_b0 = decode("");
    public static final String CONST_c0 = decode("");
    public static final String CONST_d0 = decode("");
    public static final String CONST_e0 = decode("");
    public static final String CONST_f0 = decode("");
    public static final String CONST_g0 = decode("");
    public static final String CONST_h0 = decode("");

    public static final String EVENT_MAP = decode("");
    public static final String CONST_j0 = decode("");
    public static final String CONST_k0 = decode("");

    public static final String VALUE_MAP_L0 = decode("");
    public static final String VALUE_MAP_Q = decode("");
    public static final String CONST_n0 = decode("");
    public static final String CONST_o0 = decode("");
    public static final String CONST_p0 = decode("");
    public static final String CONST_q0 = decode("");
    public static final String CONST_s0 = decode("");
    public static final String CONST_t0 = decode("");
    public static final String EVENT_VERSION = decode("");
    public static final String CONST_v0 = decode("");
    public static final String CONST_w0 = decode("");
    public static final String CONST_x0 = decode("");
    public static final String CONST_y0 = decode("");
    public static final String CONST_z0 = decode("");
    public static final String CONST_A0 = decode("");
    public static final String CONST_B0 = decode("");

    public static final String CONST_C0 = decode("");
    public static final String CONST_D0 = decode("");
    public static final String CONST_E0 = decode("");
    public static final String CONST_F0 = decode("");
    public static final String CONST_G0 = decode("");
    public static final String CONST_H0 = decode("");

    public static final String CONST_I0 = decode("");
    public static final String CONST_J0 = decode("");

    public static final String EVENT_KEY = decode("");
    public static final String CONST_L0 = decode("");
    public static final String CONST_M0 = decode("");
    public static final String CONST_N0 = decode("");
    public static final String EVENT_LABEL = decode("");

    public static final String CONST_P0 = decode("");
    public static final String CONST_Q0 = decode("");
    public static final String CONST_R0 = decode("");
    public static final String KEY_LABEL = decode("");
    public static final String EVENT_PAIR = decode("");
    public static final String KEY_PAIR_SECOND = decode("");
    public static final String CONST_V0 = decode("");
    public static final String CONST_W0 = decode("");
    public static final String CONST_X0 = decode("");
    public static final String CONST_Y0 = decode("");

    public static final String CONST_Z0 = decode("");
    public static final String CONST_a1 = decode("");
    public static final String CONST_b1 = decode("");
    public static final String CONST_c1 = decode("");

    public static final String CONST_d1 = decode("");


    public static final String CONST_e1 = decode("");
    public static final String CONST_f1 = decode("");

    public static final String CONST_g1 = decode("");
    public static final String CONST_h1 = decode("");

    public static final String CONST_i1 = decode("");
    public static final String CONST_j1 = decode("");
    public static final String CONST_k1 = decode("");

    public static final String CONST_l1 = decode("");
    public static final String EVENT_FLAGS = decode("");
    public static final String CONST_n1 = decode("");

    public static final String KEY_FLAG_I = decode("");
    public static final String KEY_FLAG_B = decode("");
    public static final String CONST_q1 = decode("");
    public static final String CONST_r1 = decode("");

    public static final String CONST_s1 = decode("");
    public static final String CONST_t1 = decode("");
    private static final String EVENT_NAME_PRIMARY = decode("");
    public static final String CONST_v1 = decode("");
    public static final String CONST_w1 = decode("");
    public static final String CONST_x1 = decode("");
    public static final String CONST_y1 = decode("");
    public static final String CONST_z1 = decode("");
    public static final String EVENT_NUMERIC = decode("");
    public static final String KEY_COUNT = decode("");
    public static final String KEY_TIME_A = decode("");
    public static final String KEY_TIME_B = decode("");

    public static final String EVENT_E1 = decode("");
    public static final String CONST_F1 = decode("");

    public static final String EVENT_G1 = decode("");
    public static final String CONST_H1 = decode("");
    public static final String CONST_I1 = decode("");
    public static final String CONST_J1 = decode("");
    public static final String CONST_K1 = decode("");

    public static final String CONST_L1 = decode("");
    public static final String EVENT_USER_M1 = decode("");
    public static final String CONST_N1 = decode("");

    public static final String CONST_O1 = decode("");
    public static final String CONST_P1 = decode("");

    public static final String EVENT_SCAN = decode("");
    public static final String CONST_R1 = decode("");

    public static final String CONST_S1 = decode("");
    public static final String CONST_T1 = decode("");

    public static final String CONST_U1 = decode("");
    public static final String CONST_V1 = decode("");
    public static final String CONST_W1 = decode("");

    public static final String CONST_X1 = decode("");
    public static final String CONST_Y1 = decode("");


    public static final String[] EVENT_NAMES = new String[]{decode(""), decode(""), decode(""), decode("")};


    public static final int CHANNEL_TYPE = 2;
    public static final int STATUS_NONE = 0;

    private Analytics2(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }


    public static void reportTextEvent(String action) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_NAME_PRIMARY, jo);
    }

    public static Analytics2 getInstance(Context paramContext) {
        synchronized (Analytics2.class) {
            if (instance == null) instance = new Analytics2(paramContext);
        }
        return instance;
    }

    public static RequestBody buildRequestBody(final String content) {
        return RequestBody.create(MediaType.parse(decode("")),
                content);
    }

    public static void reportKeyEvent(String keyword) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, keyword);
        } catch (JSONException ignored) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_KEY, jo);
    }


    /**
     * @param type 类型
     * @param id id
     * @param extType 子类型
     * @param messageId 消息ID
     */
    public static void uploadReport(int type, long id, String extType, String messageId) {
        ActionItem actionItem = new ActionItem();
        actionItem.setId(id);
        actionItem.setType(type);
        actionItem.setAction(messageId);
        actionItem.setName(extType);

        ApiClient.getInstance().getApiService().reportAction(id, type,extType, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse apiResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /** An event about a promoted item (event dialog, tip card, ad card). */
    public static void logEvent(String event, AdConfig.AdItem item) {
        Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(event, new Gson().toJson(item));
    }

    /** The active event of the session, with the channel. */
    public void reportActive() {
        sendEvent(EVENT_NAME_SECONDARY, AppActions.getChannel(appContext));
    }

    public static void reportVersionEvent(String version) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_TARGET, version);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_VERSION, jo);
    }

    public static void reportKeyValueEvent(String event, String key, String value) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(key, value);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(event, jo);
    }

    public static void reportLabelEventK(String label) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, LABEL_K);
            jo.put(KEY_LABEL, label);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_LABEL, jo);
    }

    public static void reportLabelEventZ(String label) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, EVENT_TYPE_Z);
            jo.put(KEY_LABEL, label);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_LABEL, jo);
    }

    public static void reportPhoneEvent(String where) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_SOURCE, where);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_TYPE_Z, jo);
    }

    public static void reportTargetEvent(String target) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_TARGET, target);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_NAME_SECONDARY, jo);
    }

    public static void reportPairEvent(String target, String value) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_TARGET, target);
            jo.put(KEY_PAIR_SECOND, value);
        } catch (JSONException e) {
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_PAIR, jo);
    }

    public static void reportMapEventQ(String splash_show) {
        Map<String, String> eventMap = new ArrayMap<>();
        eventMap.put(KEY_CONTENT, VALUE_MAP_Q);
        eventMap.put(decode(""), splash_show);
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_MAP, new JSONObject(eventMap));
    }

    public static void reportTimedEvent(String time_cost, long cost_millis) {
        Map<String, Object> eventMap = new ArrayMap<>();
        eventMap.put(KEY_CONTENT, EVENT_TYPE_Z);
        eventMap.put(decode(""), time_cost);
        eventMap.put(decode(""), cost_millis);
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_MAP, new JSONObject(eventMap));
    }

    public static void reportMapEventL0(String which) {
        Map<String, String> eventMap = new ArrayMap<>();
        eventMap.put(KEY_CONTENT, VALUE_MAP_L0);
        eventMap.put(decode(""), which);
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_MAP, new JSONObject(eventMap));
    }

    public static void reportNumericEvent(int icon_resId, long timestamp_a, long timestamp_b) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_COUNT, icon_resId);
            jo.put(KEY_TIME_A, timestamp_a);
            jo.put(KEY_TIME_B, timestamp_b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_NUMERIC, jo);
    }

    public static void reportEventE1(String type) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_E1, jo);
    }

    public static void reportEventG1(String degree) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, degree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_G1, jo);
    }


    public static void reportUserEventM1(String lastTime) {
        Analytics.getInstance().logEvent(lastTime);
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, lastTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_USER_M1, jo);
    }

    public static void reportFlagsEvent(int flag_basic, int flag_specific, boolean isForeground) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(EVENT_TYPE_Z, flag_basic);
            jo.put(KEY_FLAG_I, flag_specific);
            jo.put(KEY_FLAG_B, isForeground);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_FLAGS, jo);
    }

    public static void reportScanResult(String packageName, ScanRecord.ScanEntry entry) {
        Analytics.getInstance().logEvent(packageName);
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_SCAN, jo);
        uploadReport(1, entry.getId(), entry.getName(), packageName);
    }

    public static void reportResultEntry(String packageName, ScanRecord.ScanEntry entry) {
        Analytics.getInstance().logEvent(packageName);
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CONTENT, packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(EVENT_SCAN, jo);
        uploadReport(1, entry.getId(), entry.getName(), packageName);
    }


    // 距上次上传满两小时则上传
    public void uploadIfDue() {
        long nowInterval = (System.currentTimeMillis() - AppPrefs2.getInstance().getLastPingTime()) / (60 * 60 * 1000);
        if (nowInterval >= 2) {
            AppPrefs2.getInstance().markPing();
            AppActions.flushEvents(appContext);
        }
    }

    // 每 5 分钟触发一次：同一天内累计分钟数，满 30 分钟后上报
    public void onTimerTick() {
        long now = System.currentTimeMillis();
        boolean sameDay = TimeUtils.isSameDay(now, AppPrefs2.getLastSyncWindowStatic());
        AppLog.debug(TAG, decode("") + sameDay);
        if (sameDay) {
            long delta = now - AppPrefs2.getHeartbeatTime();
            long deltaMin = delta / ONE_MINUTE_MS;
            AppLog.debug(TAG, decode("") + delta);
            AppLog.debug(TAG, decode(""));
            AppLog.debug(TAG, decode("") + deltaMin);
            if (deltaMin <= FIVE_MINUTE_MS / ONE_MINUTE_MS) {
                AppPrefs2.setTimestampMark(AppPrefs2.getTimestampMark() + deltaMin);
                AppLog.debug(TAG, decode("") + AppPrefs2.getTimestampMark());
                long window = now - AppPrefs2.getInstance().getLastSyncWindowStatic();
                long windowMin = window / ONE_MINUTE_MS;
                AppLog.debug(TAG, decode("") + windowMin);
                if (window >= ONE_MINUTE_MS * 30) {
                    if (!AppPrefs2.isFlagTenth()) {
                        AppPrefs2.setFlagTenth();
                        //上报
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put(decode(""), AppActions.getChannel(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), decode(""),
                                eventMap);
                        AppLog.debug(decode(""),decode(""));

                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(decode(""), AppActions.getChannel(BoostApplication.getInstance()));
                            Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(
                                    decode(""),
                                    jo);
                        } catch (JSONException e) {
                        }

                        //上报
                        Map<String, String> eventMapActive = new HashMap<>();
                        eventMapActive.put(decode(""), AppActions.getChannel(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), decode(""),
                                eventMapActive);
                        AppLog.debug(decode(""),decode(""));

                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(decode(""), AppActions.getChannel(BoostApplication.getInstance()));
                            Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(
                                    decode(""),
                                    jo);
                        } catch (JSONException e) {
                        }
                    }
                    AppLog.debug(TAG, decode("") + AppPrefs2.getTimestampMark());
                    Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(KEY_LAST_UPLOAD_TIME, AppPrefs2.getTimestampMark() + "");
                    AppLog.debug(TAG, decode("") + AppPrefs2.getTimestampMark());
                    AppPrefs2.setLastSyncWindow(now);
                }
            }
        } else {
            AppPrefs2.setTimestampMark(0L);
            AppPrefs2.setLastSyncWindow(now);
        }

        AppPrefs2.setHeartbeatTime(now);
        handler.sendEmptyMessageDelayed(0, FIVE_MINUTE_MS);
    }

    public void sendEvent(String pos, String value) {
        AppActions.recordEvent(appContext, pos, value);
        uploadIfDue();
    }

    public void sendJsonEvent(String pos, JSONObject jo) {
        AppActions.logEvent(appContext, pos, jo);
        uploadIfDue();
    }

    public void flush() {
        AppActions.syncEvents(appContext);
    }
}
