package app.core;

/**
 * One pending write of a cache: the key and value with their codec, and the storage key and encrypted bytes that
 * BlobCache writes (no bytes: the key is deleted). Entries are pooled.
 */
public final class CacheEntry {

    private static final int POOL_SIZE = 64;
    private static final CacheEntry[] pool = new CacheEntry[POOL_SIZE];
    private static int pooled = 0;

    public String key;
    public Object value;
    public Object codec;
    public String storageKey;
    public byte[] bytes;

    public static CacheEntry obtain() {
        synchronized (pool) {
            if (pooled > 0) {
                CacheEntry entry = pool[--pooled];
                pool[pooled] = null;
                return entry;
            }
        }
        return new CacheEntry();
    }

    public void recycle() {
        key = null;
        value = null;
        codec = null;
        storageKey = null;
        bytes = null;
        synchronized (pool) {
            if (pooled < POOL_SIZE) {
                pool[pooled++] = this;
            }
        }
    }
}
