package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InfoBuilder {

    public static String getUserAgent() {
        String baseUA = AppContext2.getBaseUserAgent();
        return buildInfo(AppContext2.getContext(), baseUA);
    }

    private static String buildInfo(Context context, String baseUA) {
        String deviceInfo = DeviceInfoCollector.getDeviceInfo(context, defaultKeys());
        String separator = baseUA.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
        String info = new StringBuilder(baseUA)
                .append(separator)
                .append(deviceInfo)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(OrientationUtils.getOrientation(context))
                .append(StringDecoder.decode(""))
                .append(SettingsHelper.getLongF())
                .append(StringDecoder.decode(""))
                .append(LocaleInfo.get())
                .append(StringDecoder.decode(""))
                .append(getSignature())
                .toString();

        if (BuildConfig.brandMatches) {
            Logger3.logInfo(StringDecoder.decode("") + info);
        }

        return info;
    }

    private static List<String> defaultKeys() {
        List<String> keys = new ArrayList<>();
        keys.add(StringDecoder.decode(""));
        keys.add(StringDecoder.decode(""));
        return keys;
    }

    // First four bytes of the digest of the decoded id, encoded back to a string.
    private static String getSignature() {
        String id = IdProvider.getId();
        byte[] key = HexCodec.decode(id, 0);
        byte[] hash = HashUtil.digestBytes(key);

        if (hash == null) {
            return "";
        }

        byte[] truncated = new byte[4];
        for (int i = 0; i < 4; i++) {
            truncated[i] = hash[i];
        }

        return HexCodec.encode(truncated, 8);
    }
}
