package app.core;

/**
 * The in-memory side of a DiskCache: the most recently used values by key.
 */
public final class StringCache2 extends LruCache<String, Object> {
    private static final int DEFAULT_CAPACITY = 512;

    public StringCache2() {
        super(DEFAULT_CAPACITY);
    }
}
