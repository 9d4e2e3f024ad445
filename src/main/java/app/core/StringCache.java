package app.core;

public final class StringCache extends LruCache<String, String> {
    private static final int DEFAULT_CAPACITY = 512;

    public StringCache() {
        super(DEFAULT_CAPACITY);
    }

    public StringCache(int capacity) {
        super(capacity);
    }
}
