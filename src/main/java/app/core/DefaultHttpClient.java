package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The {@link HttpClient4} of the app: the query goes in the address, a body is posted as JSON. */
public class DefaultHttpClient implements HttpClient4 {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    @Override
    public HttpResponse3 execute(HttpRequest2 request) throws IOException {
        HttpUrl base = HttpUrl.parse(request.getUrl());
        if (base == null) {
            throw new IOException("bad url: " + request.getUrl());
        }
        HttpUrl.Builder url = base.newBuilder();
        for (Map.Entry<String, String> e : request.getQuery().entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(url.build());
        if (request.getBody() != null) {
            builder.post(RequestBody.create(JSON, request.getBody()));
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            byte[] data = body != null ? body.bytes() : new byte[0];
            return new HttpResponse3(response.code(), new ByteArrayInputStream(data));
        }
    }
}
