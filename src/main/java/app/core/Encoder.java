package app.core;

/**
 * A codec's encoding side: objects and byte arrays.
 */
public interface Encoder {

    Object encode(Object source) throws CleanException;

    byte[] encode(byte[] source);
}
