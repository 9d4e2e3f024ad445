package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceInfoCollector {
    private static Map<String, String> infoCache;
    private static final String TAG = StringDecoder.decode("");
    private static String[] excludedKeys = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public static String getDeviceInfo(Context context) {
        return buildInfo(context, new ArrayList<String>());
    }

    public static String getDeviceInfoExcluding(Context context, List<String> exclusions) {
        return buildInfo(context, exclusions);
    }

    private static List<String> removeExcludedKeys(List<String> keys) {
        for (String excluded : excludedKeys) {
            if (keys.contains(excluded)) {
                if (AppConfig.DEBUG) {
                    Log.w(TAG, StringDecoder.decode(""));
                }
                keys.remove(excluded);
            }
        }
        return keys;
    }

    private static Map<String, String> putIfNotEmpty(String key, String value, Map<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
        return map;
    }

    private static void addIfNotEmpty(String key, String value, HashMap<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    private static synchronized String buildInfo(Context context, List<String> exclusions) {
        List<String> keys = removeExcludedKeys(exclusions);
        HashMap<String, String> result = new HashMap<>();
        loadCache(context);
        Map<String, String> fields = new HashMap<>(infoCache);
        putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getNetworkType(context), fields);
        for (String key : keys) {
            fields.remove(key);
        }
        for (String key : fields.keySet()) {
            addIfNotEmpty(key, fields.get(key), result);
        }
        return UrlEncodingUtils.buildQueryString(result, StringDecoder.decode(""));
    }

    private static void loadCache(Context context) {
        if (infoCache == null) {
            infoCache = new HashMap<>();
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getPackageName2(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getScreenHeight(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getScreenWidth(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), String.valueOf(DeviceInfo.getVersionCode(context)), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getVersionName(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getBuildModel(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getManufacturer(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getSdkVersion(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getDensityDpi(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo3.getDeviceId(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getLocale(context), infoCache);
            putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getSignatureHash(context), infoCache);
        }
        if (!TextUtils.isEmpty(DeviceInfo.getImsi(context))) {
            if (!infoCache.containsKey(StringDecoder.decode(""))) {
                putIfNotEmpty(StringDecoder.decode(""), DeviceInfo.getNetworkOperator2(context), infoCache);
            }
        }
        if (!infoCache.containsKey(StringDecoder.decode(""))) {
            putIfNotEmpty(StringDecoder.decode(""), ChannelHelper.getChannel(context), infoCache);
        }
    }
}
