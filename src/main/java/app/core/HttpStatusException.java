package app.core;

/** Ends a download with a status code (200 done, 195 no network, 4xx/49x failures, 600 paused). */
public class HttpStatusException extends Exception {

    private final int statusCode;
    private final String detail;

    public HttpStatusException(int statusCode, String detail) {
        super(detail);
        this.statusCode = statusCode;
        this.detail = detail;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDetail() {
        return detail;
    }
}
