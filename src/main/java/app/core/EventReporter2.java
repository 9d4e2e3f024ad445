package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

/**
 * 事件上报：参数打包后在线程池中异步交给桥接监听器
 */
public class EventReporter2 {
    public static final int MODE_O = 1;
    public static final int MODE_P = 2;
    public static final int MODE_Q = 3;
    public static final String STR_A = StringDecoder.decode("");
    public static final String STR_B = StringDecoder.decode("");
    public static final String STR_C = StringDecoder.decode("");
    public static final String STR_D = StringDecoder.decode("");
    public static final String STR_E = StringDecoder.decode("");
    public static final String STR_F = StringDecoder.decode("");
    public static final String STR_G = StringDecoder.decode("");
    public static final String STR_H = StringDecoder.decode("");
    public static final String STR_I = StringDecoder.decode("");
    public static final String STR_J = StringDecoder.decode("");
    public static final String STR_K = StringDecoder.decode("");
    public static final String STR_L = StringDecoder.decode("");
    public static final String STR_M = StringDecoder.decode("");
    public static final String STR_N = StringDecoder.decode("");
    public static final String STR_O = StringDecoder.decode("");
    public static final String STR_P = StringDecoder.decode("");
    public static final String STR_Q = StringDecoder.decode("");
    public static final String STR_R = StringDecoder.decode("");
    public static final String STR_S = StringDecoder.decode("");
    public static final String STR_T = StringDecoder.decode("");
    public static final String STR_U = StringDecoder.decode("");
    public static final String STR_V = StringDecoder.decode("");
    public static final String STR_W = StringDecoder.decode("");
    public static final String STR_X = StringDecoder.decode("");
    public static final String STR_Y = StringDecoder.decode("");
    public static final String STR_Z = StringDecoder.decode("");
    public static final String KEY_A = StringDecoder.decode("");
    public static final String KEY_B = StringDecoder.decode("");
    public static final String KEY_C = StringDecoder.decode("");
    public static final String KEY_D = StringDecoder.decode("");
    public static final String KEY_E = StringDecoder.decode("");
    public static final String KEY_F = StringDecoder.decode("");
    public static final String KEY_G = StringDecoder.decode("");
    public static final String KEY_H = StringDecoder.decode("");
    public static final String KEY_I = StringDecoder.decode("");
    public static final String KEY_J = StringDecoder.decode("");
    public static final String KEY_K = StringDecoder.decode("");
    public static final String KEY_L = StringDecoder.decode("");
    public static final String KEY_M = StringDecoder.decode("");
    public static final String KEY_N = StringDecoder.decode("");
    public static final String KEY_R = StringDecoder.decode("");
    public static final String KEY_S = StringDecoder.decode("");
    public static final String KEY_T = StringDecoder.decode("");
    public static final String KEY_U = StringDecoder.decode("");
    public static final String KEY_V = StringDecoder.decode("");
    public static final String KEY_W = StringDecoder.decode("");
    public static final String KEY_X = StringDecoder.decode("");
    public static final String KEY_Y = StringDecoder.decode("");
    public static final String KEY_Z = StringDecoder.decode("");
    public static final String STR_A0 = StringDecoder.decode("");
    public static final String STR_B0 = StringDecoder.decode("");
    public static final String STR_C0 = StringDecoder.decode("");
    public static final String STR_D0 = StringDecoder.decode("");
    public static final String STR_E0 = StringDecoder.decode("");
    public static final String STR_F0 = StringDecoder.decode("");
    public static final String STR_G0 = StringDecoder.decode("");
    public static final String STR_H0 = StringDecoder.decode("");
    public static final String STR_I0 = StringDecoder.decode("");
    public static final String STR_J0 = StringDecoder.decode("");
    public static final String STR_K0 = StringDecoder.decode("");
    public static final String STR_L0 = StringDecoder.decode("");
    public static final String STR_M0 = StringDecoder.decode("");
    public static final String STR_N0 = StringDecoder.decode("");
    public static final String STR_O0 = StringDecoder.decode("");
    public static final String STR_P0 = StringDecoder.decode("");
    public static final String STR_Q0 = StringDecoder.decode("");
    public static final String STR_R0 = StringDecoder.decode("");
    public static final String STR_S0 = StringDecoder.decode("");
    public static final String STR_T0 = StringDecoder.decode("");
    public static final String STR_U0 = StringDecoder.decode("");
    public static final String STR_V0 = StringDecoder.decode("");
    public static final String STR_W0 = StringDecoder.decode("");
    public static final String STR_X0 = StringDecoder.decode("");
    public static final String STR_Y0 = StringDecoder.decode("");

    private static void sendToSecondaryListener(String str, JSONObject jSONObject) {
        AdManager adsManager = AdManager.getInstance(AppContextHolder.getContext());
        AdManager.BridgeEventListener bridgeStateListener = adsManager.getBridgeEventListener();
        if (bridgeStateListener != null) {
            bridgeStateListener.onSecondaryEvent(str, jSONObject);
        }
    }

    private static void sendToPrimaryListener(String str, JSONObject jSONObject) {
        AdManager adsManager = AdManager.getInstance(AppContextHolder.getContext());
        AdManager.BridgeEventListener bridgeStateListener = adsManager.getBridgeEventListener();
        if (bridgeStateListener != null) {
            bridgeStateListener.onPrimaryEvent(str, jSONObject);
        }
    }

    public static void sendObject(String str, JSONObject jSONObject) {
        sendToPrimaryListener(str, jSONObject);
    }

    public static void sendObjectAlt(String str, JSONObject jSONObject) {
        sendToSecondaryListener(str, jSONObject);
    }

    public static void reportError(String str) {
        String str2 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str);
        ReportTask eventTask = new ReportTask(str2, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportStatus(String str) {
        String str2 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str);
        ReportTask eventTask = new ReportTask(str2, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPair(String str, String str2) {
        String str3 = STR_V0;
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        arrayMap.put(StringDecoder.decode(""), str);
        arrayMap.put(StringDecoder.decode(""), str2);
        ReportTask eventTask = new ReportTask(str3, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportIntPair(int i, int i2) {
        String str = StringDecoder.decode("");
        ArrayMap map = new ArrayMap<String, Object>();
        map.put(StringDecoder.decode(""), i2 + "");
        map.put(StringDecoder.decode(""), i + "");
        ReportTask task = new ReportTask(str, map);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    public static void reportParam(String str2, String str3) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str2, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportParamAlt(String str2, String str3) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str2, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportNamed(String eventName, String str2, String str3) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str3);
        arrayMap.put(StringDecoder.decode(""), str2);
        ReportTask eventTask = new ReportTask(eventName, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportNamed(String eventName, String str2, String str3, int value) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str3);
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), value);
        ReportTask eventTask = new ReportTask(eventName, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPage(String str2) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportTrack(String str2, String str3) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(STR_X0, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportUsage(String str2, String str3) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    /**
     * str3 为空时不放入参数
     */
    public static void reportOptional(String str2, String str4, String str3) {
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str4);
        if (!TextUtils.isEmpty(str3)) {
            arrayMap.put(StringDecoder.decode(""), str3);
        }
        ReportTask eventTask = new ReportTask(STR_W0, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportProduct(String str2, String str3) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportAction(String str2, String str3) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSearch(String str2, String str3) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportEvent(String str2) {
        EventReporter2.reportEventFlag(str2, false);
    }

    public static void reportEventFlag(String str2, boolean b) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), b);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPriorityFlag(String str, boolean b) {
        String str2 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), EventReporter2.STR_Y0);
        arrayMap.put(StringDecoder.decode(""), str);
        arrayMap.put(StringDecoder.decode(""), b);
        ReportTask eventTask = new ReportTask(str2, arrayMap, 2);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSingleValue(String str) {
        String str2 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), "" + str);
        ReportTask eventTask = new ReportTask(str2, arrayMap, 1);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPriority(String str, String str2) {
        String str3 = StringDecoder.decode("");
        ArrayMap map = new ArrayMap<String, Object>();
        map.put(KEY_A, str);
        map.put(STR_Z, str2);
        ReportTask eventTask = new ReportTask(str3, map, 1);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    /**
     * 异步上报任务：把参数转成 JSONObject 后按模式分发
     */
    public static class ReportTask implements Runnable {
        private String eventName;
        private Map<String, Object> params = new ArrayMap<>();
        private int mode;

        public ReportTask(String str, Map<String, Object> map) {
            this.eventName = str;
            this.params = map;
            this.mode = 0;
        }

        public ReportTask(String str, Map<String, Object> map, final int i) {
            this.params.putAll(map);
            this.eventName = str;
            this.mode = i;
        }

        @Override
        public void run() {
            JSONObject json = new JSONObject(this.params);

            // 0：只发 sendObject；1：只发 sendObjectAlt；2：两者都发；其他值不发
            switch (this.mode) {
                case 0:
                    EventReporter2.sendObject(this.eventName, json);
                    break;
                case 1:
                    EventReporter2.sendObjectAlt(this.eventName, json);
                    break;
                case 2:
                    EventReporter2.sendObjectAlt(this.eventName, json);
                    EventReporter2.sendObject(this.eventName, json);
                    break;
                default:
                    break;
            }
        }
    }

    public interface KeyGroups {
        interface ExtraKeys {
            String EXTRA_A = StringDecoder.decode("");
            String EXTRA_B = StringDecoder.decode("");
            String EXTRA_C = StringDecoder.decode("");
            String EXTRA_D = StringDecoder.decode("");
            String EXTRA_E = StringDecoder.decode("");
            String EXTRA_F = StringDecoder.decode("");
        }

        interface ActionKeys {
            String ACTION_A = StringDecoder.decode("");
            String ACTION_B = StringDecoder.decode("");
        }
    }

    public interface EventKeys {
        String EVENT_A = StringDecoder.decode("");
        String EVENT_B = StringDecoder.decode("");
        String EVENT_C = StringDecoder.decode("");
        String EVENT_D = StringDecoder.decode("");
        String EVENT_E = StringDecoder.decode("");
        String EVENT_F = StringDecoder.decode("");
        String EVENT_G = StringDecoder.decode("");
        String EVENT_H = StringDecoder.decode("");
    }

    public interface ValueKeys {
        String VALUE_A = StringDecoder.decode("");
        String VALUE_B = StringDecoder.decode("");
        String VALUE_C = StringDecoder.decode("");
        String VALUE_D = StringDecoder.decode("");
        String VALUE_E = StringDecoder.decode("");
        String VALUE_F = StringDecoder.decode("");
        String VALUE_G = StringDecoder.decode("");
        String VALUE_H = StringDecoder.decode("");
    }

    /**
     * 注意：str4 对应第二个键，str3 对应第三个键
     */
    public static void reportTriple(String str2, String str3, String str4) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str4);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void onAlineStart(String str2, String str3) {
        String str = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str2);
        arrayMap.put(StringDecoder.decode(""), str3);
        ReportTask eventTask = new ReportTask(str, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportValue(String str) {
        String str2 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), str);

        ReportTask eventTask = new ReportTask(str2, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportDetailed(String str, boolean b, String str2) {
        String str3 = StringDecoder.decode("");
        ArrayMap arrayMap = new ArrayMap<String, Object>();
        arrayMap.put(StringDecoder.decode(""), STR_Y0);
        arrayMap.put(StringDecoder.decode(""), str);
        arrayMap.put(StringDecoder.decode(""), b);
        arrayMap.put(StringDecoder.decode(""), str2);
        ReportTask eventTask = new ReportTask(str3, arrayMap);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

}
