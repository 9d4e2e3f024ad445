package app.core;

import java.io.IOException;

/** Sends an {@link HttpRequest2} for an {@link ApiRequest}. */
public interface HttpClient4 {
    HttpResponse3 execute(HttpRequest2 request) throws IOException;
}
