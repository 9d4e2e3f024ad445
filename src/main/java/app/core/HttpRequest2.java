package app.core;

import java.util.Map;
import java.util.TreeMap;

/** An API request: the address, its query parameters (kept sorted, for signing) and an optional body to post. */
public class HttpRequest2 {
    private final String url;
    private final Map<String, String> query = new TreeMap<>();
    private final String body;

    public HttpRequest2(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public void put(String name, String value) {
        query.put(name, value);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getQuery() {
        return query;
    }

    /** The text to post, or null for a GET. */
    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return (body == null ? "GET " : "POST ") + url + ' ' + query;
    }
}
