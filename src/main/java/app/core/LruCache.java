package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private final LinkedHashMap<K, V> map;
    private int maxSize;
    private int missCount;
    private int putCount;
    private int size;

    public LruCache(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.maxSize = i;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    private synchronized int sizeOf(K k, V v) {
        int safeSizeOf = safeSizeOf(k, v);
        if (safeSizeOf < 0) {
            throw new IllegalStateException(StringDecoder.decode("") + k + StringDecoder.decode("") + v);
        }
        return safeSizeOf;
    }

    public synchronized V create(K k) {
        return null;
    }

    public synchronized void entryRemoved(boolean z, K k, V v, V v2) {
    }

    public final synchronized int maxSize() {
        return this.maxSize;
    }

    public synchronized int safeSizeOf(K k, V v) {
        return 1;
    }

    public final synchronized int size() {
        return this.size;
    }

    @Override
    public final synchronized String toString() {
        int i = this.hitCount + this.missCount;
        return String.format(StringDecoder.decode(""), Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(i != 0 ? (this.hitCount * 100) / i : 0));
    }

    public final synchronized V get(K k) {
        V v;
        if (k == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        synchronized (this) {
            v = this.map.get(k);
            if (v != null) {
                this.hitCount++;
                return v;
            }
            this.missCount++;
        }
        V create = create(k);
        if (create == null) {
            return null;
        }
        V put;
        synchronized (this) {
            this.createCount++;
            put = this.map.put(k, create);
            if (put != null) {
                this.map.put(k, put);
            } else {
                this.size += sizeOf(k, create);
            }
        }
        if (put != null) {
            entryRemoved(false, k, create, put);
            return put;
        }
        trimToSize(this.maxSize);
        return create;
    }

    public final synchronized void evictAll() {
        trimToSize(-1);
    }

    public final synchronized V put(K k, V v) {
        V put;
        if (k == null || v == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        synchronized (this) {
            this.putCount++;
            this.size += sizeOf(k, v);
            put = this.map.put(k, v);
            if (put != null) {
                this.size -= sizeOf(k, put);
            }
        }
        if (put != null) {
            entryRemoved(false, k, put, v);
        }
        trimToSize(this.maxSize);
        return put;
    }

    public synchronized void trimToSize(int i) {
        K key;
        V value;
        while (true) {
            synchronized (this) {
                if (this.size >= 0) {
                    if (!this.map.isEmpty() || this.size == 0) {
                        if (this.size <= i || this.map.isEmpty()) {
                            return;
                        } else {
                            Map.Entry<K, V> next = this.map.entrySet().iterator().next();
                            key = next.getKey();
                            value = next.getValue();
                            this.map.remove(key);
                            this.size -= sizeOf(key, value);
                            this.evictionCount++;
                        }
                    } else {
                        throw new IllegalStateException(getClass().getName() + StringDecoder.decode(""));
                    }
                } else {
                    throw new IllegalStateException(getClass().getName() + StringDecoder.decode(""));
                }
            }
            entryRemoved(true, key, value, null);
        }
    }

    public final synchronized int hitCount() {
        return this.hitCount;
    }

    public final synchronized int missCount() {
        return this.missCount;
    }

    public final synchronized int createCount() {
        return this.createCount;
    }

    public final synchronized int putCount() {
        return this.putCount;
    }

    public final synchronized int evictionCount() {
        return this.evictionCount;
    }

    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap(this.map);
    }

    public final synchronized V remove(K k) {
        V remove;
        if (k == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        synchronized (this) {
            remove = this.map.remove(k);
            if (remove != null) {
                this.size -= sizeOf(k, remove);
            }
        }
        if (remove != null) {
            entryRemoved(false, k, remove, null);
        }
        return remove;
    }
}
