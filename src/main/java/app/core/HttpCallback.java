package app.core;

/** Hears the response of {@link HttpClient#send}: null when the request failed. */
public interface HttpCallback {
    void onResponse(HttpResponse response);
}
