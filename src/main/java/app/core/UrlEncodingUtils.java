package app.core;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Form/query strings from parameter maps. */
public final class UrlEncodingUtils {

    private UrlEncodingUtils() {
    }

    /** name=value pairs joined by '&', each part URL-encoded in the charset (UTF-8 when none is named). */
    public static String buildQueryString(Map<String, String> params, String charset) {
        String enc = TextUtils.isEmpty(charset) ? "UTF-8" : charset;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), enc)).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), enc));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
