package app.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    public static final String TIMESTAMP_KEY = StringDecoder.decode("");
    public static final String CONTENT_KEY = StringDecoder.decode("");

    public Map<String, String> meta = new LinkedHashMap<>();
    public Map<String, String> valueMap = new LinkedHashMap<>();
    public Map<String, String> altValueMap = new LinkedHashMap<>();
    public Map<String, String> listValueMap = new LinkedHashMap<>();
    public Map<String, String> fallbackMap = new LinkedHashMap<>();

    public Set<String> valueKeys = new HashSet<>();
    public Set<String> altKeys = new HashSet<>();
    public Set<String> listKeys = new HashSet<>();
    public Set<String> fallbackKeys = new HashSet<>();

    public RemoteConfig() {
    }

    public static RemoteConfig parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            if (DebugFlag.isEnabled()) {
                AppLog.print(StringDecoder.decode(""));
            }

            return null;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(rawValue);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        RemoteConfig remoteConfig = new RemoteConfig();
        String type = jsonObject.optString(StringDecoder.decode(""));
        if (!StringDecoder.decode("").equals(type)) {
            return null;
        }
        String timestampStr = TIMESTAMP_KEY;
        long timestamp = jsonObject.optLong(timestampStr, 0);
        if (timestamp <= 0) {
            return null;
        }
        remoteConfig.meta.put(CONTENT_KEY, jsonObject.optString(CONTENT_KEY));
        remoteConfig.meta.put(timestampStr, String.valueOf(timestamp));

        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        parseList(remoteConfig.valueMap, remoteConfig.valueKeys, jsonArray);

        jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        parseList(remoteConfig.altValueMap, remoteConfig.altKeys, jsonArray);

        jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        parseList(remoteConfig.listValueMap, remoteConfig.listKeys, jsonArray);

        jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        parseRules(remoteConfig.fallbackMap, remoteConfig.fallbackKeys, jsonArray);

        return remoteConfig;
    }

    private static void parseRules(Map<String, String> rules, Set<String> fallbackKeys, JSONArray rulesArray) {
        if (rulesArray == null) {
            return;
        }
        int len = rulesArray.length();
        JSONObject val;
        for (int i = 0; i < len; i++) {
            val = rulesArray.optJSONObject(i);
            if (val == null) {
                continue;
            }
            String name = val.optString(StringDecoder.decode(""));
            String key = val.optString(StringDecoder.decode(""));
            String ruleValue = val.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
                continue;
            }
            int isFallback = val.optInt(StringDecoder.decode(""));
            if (isFallback == 1 || TextUtils.isEmpty(ruleValue)) {
                fallbackKeys.add(key);
            } else {
                rules.put(key, rulesArray.optString(i));
            }
        }
    }

    private static void parseList(Map<String, String> list, Set<String> fallbackSet, JSONArray source) {
        if (source == null) {
            return;
        }
        if (DebugFlag.isEnabled()) {
            AppLog.print(StringDecoder.decode("") + source.toString());
        }
        int len = source.length();
        JSONObject val;
        for (int i = 0; i < len; i++) {
            val = source.optJSONObject(i);
            if (val == null) {
                continue;
            }
            String id = val.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            int isFallback = val.optInt(StringDecoder.decode(""));
            if (isFallback == 1) {
                fallbackSet.add(id);
            } else {
                list.put(id, source.optString(i));
            }
        }
    }

    public boolean isEmpty() {
        return this.valueMap.isEmpty()
            && this.valueKeys.isEmpty()
            && this.altValueMap.isEmpty()
            && this.altKeys.isEmpty()
            && this.listValueMap.isEmpty()
            && this.listKeys.isEmpty()
            && this.fallbackMap.isEmpty()
            && this.fallbackKeys.isEmpty();
    }
}
