package app.core;

/**
 * Big-endian int to and from 4 bytes.
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] encodeInt(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static int decodeInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }
}
