package app.core;

/**
 * A persistent key-value cache: values are stored through a Serializer and read back through a Deserializer;
 * {@link #ABSENT} marks a removed value.
 */
public abstract class CacheBase {

    public static final Object ABSENT = new Object();

    public abstract void waitForLoad();

    public abstract boolean contains(String key);

    public abstract <T> T getOrLoad(String key, T fallback, Deserializer<?> d);

    public abstract <T> boolean put(String key, T value, Serializer<?> s);
}
