package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ChannelHelper {

    private static final String TAG = StringDecoder.decode("");
    public static int channelMode = 1;
    public static String cachedChannel = "";

    private static String getDefaultChannel() {
        return "";
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = resolveChannel(context);
        }

        return cachedChannel;
    }

    public static boolean setChannelMode(int mode) {
        if (!BoostConstants.Modes.isValidMode(mode)) {
            return false;
        }

        channelMode = mode;
        return true;
    }

    public static boolean setChannelName(String channelName) {
        if (channelMode != 3
                || TextUtils.isEmpty(channelName)) {
            return false;
        }

        cachedChannel = channelName;
        return true;
    }

    private static String getBlankChannel() {
        return "";
    }

    // Mode 0 reads an asset, 1 the manifest meta-data, 2 and 4 give an empty channel.
    private static String resolveChannel(Context context) {
        switch (channelMode) {
            case 0:
                return readChannelFromAssets(context);
            case 1:
                return readChannelFromManifest(context);
            case 2:
                return getDefaultChannel();
            case 4:
                return getBlankChannel();
            default:
                return "";
        }
    }

    private static String readChannelFromAssets(Context context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    context.getResources().getAssets().open(StringDecoder.decode(""))));
            String channel = reader.readLine();
            if (channel != null) {
                channel = channel.trim();
            }
            return channel.length() == 0 ? null : channel;
        } catch (Exception e) {
            if (AppConfig.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    if (AppConfig.DEBUG) {
                        Log.e(TAG, StringDecoder.decode(""), e);
                    }
                }
            }
        }
    }

    private static String readChannelFromManifest(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            String channelKey = DigestUtils.getStringDigest(context.getPackageName()).substring(0, 8);
            return appInfo.metaData.getString(channelKey);
        } catch (Throwable e) {
            if (AppConfig.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            return null;
        }
    }
}
