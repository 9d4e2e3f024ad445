package app.core;

/** A response of {@link HttpClient#send}. */
public class HttpResponse extends HttpResponse2 {

    public HttpResponse(int statusCode, String body) {
        super(statusCode, body);
    }

    public String getBody() {
        return body;
    }
}
