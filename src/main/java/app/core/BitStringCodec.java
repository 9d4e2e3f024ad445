package app.core;

/**
 * Converts between byte arrays and sequences of '0' and '1' characters.
 */
public class BitStringCodec implements Encoder, Decoder {

    // Bit mask constants
    private static final int MASK_1 = 0x01;   // 2^0
    private static final int MASK_2 = 0x02;   // 2^1
    private static final int MASK_4 = 0x04;   // 2^2
    private static final int MASK_8 = 0x08;   // 2^3
    private static final int MASK_16 = 0x10;  // 2^4
    private static final int MASK_32 = 0x20;  // 2^5
    private static final int MASK_64 = 0x40;  // 2^6
    private static final int MASK_128 = 0x80; // 2^7

    private static final char[] EMPTY_CHARS = new char[0];
    private static final byte[] EMPTY_BYTES = new byte[0];

    // Bit masks for binary operations
    private static final int[] BIT_MASKS = new int[]{
            MASK_1, MASK_2, MASK_4, MASK_8, MASK_16, MASK_32, MASK_64, MASK_128
    };

    /**
     * Converts a bit character array (characters '0' and '1') to a byte array.
     * <p>The last character is the least significant bit of the first byte.
     *
     * @param tag bit character array of length n*8
     * @return byte array of length n
     */
    public static byte[] bitsToBytes(char[] tag) {
        if (tag == null || tag.length == 0) {
            return EMPTY_BYTES;
        }

        byte[] bytes = new byte[tag.length >> 3];
        for (int index = 0, pos = tag.length - 1; index < bytes.length; ++index, pos -= 8) {
            // Convert a byte at a time.
            for (int i = 0; i < BIT_MASKS.length; ++i) {
                if (tag[pos - i] == '1') {
                    bytes[index] |= BIT_MASKS[i];
                }
            }
        }
        return bytes;
    }

    /**
     * Converts an ASCII binary string (bytes representing '0' and '1' characters)
     * to a byte array.
     * <p>The last character is the least significant bit of the first byte.
     *
     * @param tag ASCII binary string of length n*8
     * @return byte array of length n
     */
    public static byte[] asciiBitsToBytes(byte[] tag) {
        if (isNullOrEmpty(tag)) {
            return EMPTY_BYTES;
        }

        byte[] bytes = new byte[tag.length >> 3];
        for (int index = 0, pos = tag.length - 1; index < bytes.length; ++index, pos -= 8) {
            // Convert a byte at a time.
            for (int i = 0; i < BIT_MASKS.length; ++i) {
                if (tag[pos - i] == '1') {
                    bytes[index] |= BIT_MASKS[i];
                }
            }
        }
        return bytes;
    }

    /**
     * Converts a byte array to an ASCII binary string.
     *
     * @param tag byte array of length n
     * @return ASCII binary string of bytes equal to '0' or '1' of length n*8
     */
    public static byte[] bytesToAsciiBits(byte[] tag) {
        if (isNullOrEmpty(tag)) {
            return EMPTY_BYTES;
        }
        byte[] bytes = new byte[tag.length << 3];
        for (int index = 0, pos = bytes.length - 1; index < tag.length; ++index, pos -= 8) {
            for (int i = 0; i < BIT_MASKS.length; ++i) {
                bytes[pos - i] = (tag[index] & BIT_MASKS[i]) == 0 ? (byte) '0' : (byte) '1';
            }
        }
        return bytes;
    }

    /**
     * Converts a byte array to a bit character array.
     *
     * @param tag byte array of length n
     * @return bit character array of characters '0' or '1' of length n*8
     */
    public static char[] bytesToBitChars(byte[] tag) {
        if (isNullOrEmpty(tag)) {
            return EMPTY_CHARS;
        }
        char[] chars = new char[tag.length << 3];
        for (int index = 0, pos = chars.length - 1; index < tag.length; ++index, pos -= 8) {
            for (int i = 0; i < BIT_MASKS.length; ++i) {
                chars[pos - i] = (tag[index] & BIT_MASKS[i]) == 0 ? '0' : '1';
            }
        }
        return chars;
    }

    /**
     * Converts a byte array to a string of '0' and '1' characters.
     *
     * @param values byte array to convert
     * @return the resulting String
     */
    public static String bytesToBitString(byte[] values) {
        return new String(bytesToBitChars(values));
    }

    /**
     * Decodes a bit string given as byte[], char[] or String into bytes.
     *
     * @param in the data to decode
     * @return the decoded bytes
     * @throws AdException if the input type is not supported
     */
    @Override
    public Object decode(Object in) throws AdException {
        if (in == null) return EMPTY_BYTES;

        if (in instanceof byte[]) {
            return asciiBitsToBytes((byte[]) in);
        } else if (in instanceof char[]) {
            return bitsToBytes((char[]) in);
        } else if (in instanceof String) {
            return bitsToBytes(((String) in).toCharArray());
        }
        throw new AdException(StringDecoder.decode(""));
    }

    /**
     * Decodes an ASCII binary string into bytes.
     *
     * @param in ASCII binary string to convert
     * @return resulting byte array
     */
    @Override
    public byte[] decode(byte[] in) {
        return asciiBitsToBytes(in);
    }

    /**
     * Encodes a byte array as a bit character array.
     *
     * @param in the byte array to encode
     * @return bit character array
     * @throws CleanException if the input is not a byte array
     */
    @Override
    public Object encode(Object in) throws CleanException {
        if (in instanceof byte[]) {
            return bytesToBitChars((byte[]) in);
        }
        throw new CleanException(StringDecoder.decode(""));
    }

    public byte[] stringToBytes (String in) {
        if (in == null) return EMPTY_BYTES;

        return bitsToBytes(in.toCharArray());
    }

    /**
     * Encodes a byte array into an ASCII binary string.
     *
     * @param in byte array to convert
     * @return resulting byte array
     */
    @Override
    public byte[] encode(byte[] in) {
        return bytesToAsciiBits(in);
    }

    /**
     * Checks if a byte array is null or empty.
     *
     * @param data byte array to check
     * @return true if data is null or empty, false otherwise
     */
    private static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }
}
