package app.core;

public interface KeyValueStore2 {
    void evictKey(String key);

    long getLong(String key);

    String getString(String key);

    String getText(String key);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putText(String key, String value);

    void removeKey(String key);
}
