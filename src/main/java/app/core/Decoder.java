package app.core;

/**
 * A codec's decoding side: objects and byte arrays.
 */
public interface Decoder {

    Object decode(Object source) throws AdException;

    byte[] decode(byte[] source) throws AdException;
}
