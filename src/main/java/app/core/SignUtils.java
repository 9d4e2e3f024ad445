package app.core;

import java.util.Map;

/** The signature of an API request: MD5 (hex) of the address, the sorted query, the body and the app's token. */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String url, Map<String, String> query, String body, String appToken) {
        StringBuilder text = new StringBuilder(url);
        for (Map.Entry<String, String> e : query.entrySet()) {
            text.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        if (body != null) {
            text.append(body);
        }
        return DigestUtils.getStringDigest(text.append(appToken).toString());
    }
}
