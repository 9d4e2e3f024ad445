package app.core;

/** A form to post to a URL through {@link HttpClient#send}. */
public class HttpRequest {
    public final String url;
    public final RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }
}
