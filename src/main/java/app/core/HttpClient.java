package app.core;

import android.content.Context;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Posts a form to a server and returns the response's status and body. */
public class HttpClient {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public HttpClient(Context context) {
    }

    /** Posts the request's form in the background; the callback hears the response on the main thread. */
    public static void send(HttpRequest request, HttpCallback callback) {
        TaskExecutor.execute(() -> {
            HttpResponse2 response = new HttpClient(null).request(request.url, request.params, null);
            TaskExecutor.post(() -> callback.onResponse(
                    response == null ? null : new HttpResponse(response.statusCode, response.body)));
        });
    }

    /** Posts the form to the URL with the query appended; null when the URL is bad or the request fails. */
    public HttpResponse2 request(String url, List<NameValuePair> form, String query) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            return null;
        }
        HttpUrl target = query == null || query.isEmpty() ? base : base.newBuilder().encodedQuery(query).build();
        FormBody.Builder body = new FormBody.Builder();
        for (NameValuePair pair : form) {
            body.add(pair.getName(), pair.getValue());
        }
        Request request = new Request.Builder().url(target).post(body.build()).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return new HttpResponse2(response.code(), responseBody != null ? responseBody.string() : null);
        } catch (IOException e) {
            return null;
        }
    }
}
