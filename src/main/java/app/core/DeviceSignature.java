package app.core;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class DeviceSignature {
    private static final String TAG = "DeviceSignature";
    private static final String METHOD_GET_TOKEN = "getDeviceValidationToken";
    private static final String KEY_TOKEN_JSON = "device_token_json";
    private static final String KEY_TOKEN = "token";
    private static String cachedToken = null;
    private static boolean firstRun = true;

    private static String getAbiList(Context context) {
        String abiString = null;
        List<String> abis = AbiUtils.getAbis(context);
        if (abis != null && abis.size() > 0) {
            boolean first = true;

            for (String abi: abis) {
                if (first) {
                    abiString = abi;
                    first = false;
                } else {
                    abiString = abiString + "," + abi;
                }
            }
        }

        return abiString;
    }

    public static String getDeviceToken(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (TextUtils.isEmpty(cachedToken) && firstRun) {
            firstRun = false;
            ContentResolver resolver = context.getContentResolver();
            ContentProviderClient client = null;

            try {
                client = resolver.acquireContentProviderClient(Uri.parse("content://com.miui.analytics.server.AnalyticsProvider"));
                Bundle result = client.call("getDeviceValidationToken", "", new Bundle());
                String tokenJson = result.getString("device_token_json");
                if (!TextUtils.isEmpty(tokenJson)) {
                    cachedToken = (new JSONObject(tokenJson)).getString("token");
                }
            } catch (Exception e) {
                AppLog.error("DeviceSignature", "getDeviceToken Exception:", e);
            } finally {
                if (client != null) {
                    if (sdkInt >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }

            }

            return cachedToken;
        } else {
            return cachedToken;
        }
    }

    public static JSONObject buildSignature(Context context) {
        JSONObject device = new JSONObject();

        try {
            device.put("", Build.VERSION.SDK_INT);
            String abis = getAbiList(context);
            device.put("abis", abis);
            device.put("", 517);
            device.put("", "5.1.7");
        } catch (Throwable e) {
            AppLog.error("DeviceSignature", "getMiuiDeviceSignature Throwable:", e);
        }

        if (AppContext.isDebug()) {
            AppLog.debug("DeviceSignature", "" + device.toString());
        }

        return device;
    }
}
