package app.core;

/** A response's status code and body. */
public class HttpResponse2 {
    public final int statusCode;
    public final String body;

    public HttpResponse2(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
