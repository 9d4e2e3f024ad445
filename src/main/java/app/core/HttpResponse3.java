package app.core;

import java.io.InputStream;

/** An API response: its status and its body as a stream. */
public class HttpResponse3 {
    private final int code;
    private final InputStream stream;

    public HttpResponse3(int code, InputStream stream) {
        this.code = code;
        this.stream = stream;
    }

    public int getCode() {
        return code;
    }

    public InputStream getStream() {
        return stream;
    }
}
