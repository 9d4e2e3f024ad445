package app.core;

import android.content.Context;
import android.net.TrafficStats;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts a form or a binary body to the app's server; true when the server answers 200. */
public final class HttpClient2 {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final MediaType BINARY = MediaType.parse("application/octet-stream");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private HttpClient2() {
    }

    /** Posts the form to the server's address followed by the path; the socket traffic is counted under the tag. */
    public static boolean post(Context context, String form, String serverUrl, String path, int trafficTag) {
        HttpUrl url = HttpUrl.parse(serverUrl + path);
        if (url == null) {
            return false;
        }
        return execute(new Request.Builder().url(url).post(RequestBody.create(FORM, form)).build(), trafficTag);
    }

    /** Posts the bytes with the headers; the log tag names the caller in debug logs. */
    public static boolean post(Context context, String url, byte[] body, Map<String, String> headers, String logTag,
                               int trafficTag) {
        HttpUrl target = HttpUrl.parse(url);
        if (target == null) {
            return false;
        }
        Request.Builder request = new Request.Builder().url(target).post(RequestBody.create(BINARY, body));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // a header without a name (or value) can't be sent
            if (!header.getKey().isEmpty() && header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        boolean ok = execute(request.build(), trafficTag);
        if (AppConfig.initialized) {
            AppLog.debug(logTag, url + " -> " + ok);
        }
        return ok;
    }

    private static boolean execute(Request request, int trafficTag) {
        int oldTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(trafficTag);
        try (Response response = client.newCall(request).execute()) {
            return response.code() == 200;
        } catch (IOException e) {
            return false;
        } finally {
            TrafficStats.setThreadStatsTag(oldTag);
        }
    }
}
