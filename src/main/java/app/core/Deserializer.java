package app.core;

/**
 * Turns stored bytes back into a cached value.
 */
public interface Deserializer<T> {

    T deserialize(byte[] bytes);
}
