package app.core;

/**
 * Turns a cached value into bytes.
 */
public interface Serializer<T> {

    byte[] serialize(T value);
}
