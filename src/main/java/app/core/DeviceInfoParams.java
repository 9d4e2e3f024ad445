package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The device description sent (encrypted) with the ad status request. */
public final class DeviceInfoParams {

    private DeviceInfoParams() {
    }

    public static Map<String, String> collectDeviceInfo(Context context) {
        Map<String, String> info = new HashMap<>();
        info.put(StringDecoder.decode(""), DeviceInfo.getModel(context));
        info.put(StringDecoder.decode(""), DeviceInfo.getManufacturer(context));
        info.put(StringDecoder.decode(""), DeviceInfo.getSdkVersion(context));
        info.put(StringDecoder.decode(""), DeviceInfo.getVersionName(context));
        info.put(StringDecoder.decode(""), DeviceInfo.getLocale(context));
        info.put(StringDecoder.decode(""), ChannelHelper.getChannel(context));
        return info;
    }
}
