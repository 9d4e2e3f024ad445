package app.core;

import java.io.UnsupportedEncodingException;

public class HexCodec3 implements Encoder, Decoder {
    public static final String DEFAULT_CHARSET = StringDecoder.decode("");

    private final static char[] LOWER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private final static char[] UPPER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private final String charsetName;

    public HexCodec3() {
        this.charsetName = StringDecoder.decode("");
    }

    public HexCodec3(final String charsetName) {
        this.charsetName = charsetName;
    }

    public static int digitValue(final char ch, final int index) throws AdException {
        final int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new AdException(StringDecoder.decode("") + ch + StringDecoder.decode("") + index);
        }
        return digit;
    }

    public static byte[] decodeHex(final char[] data) throws AdException {
        final int len = data.length;

        if ((len & 0x01) != 0) {
            throw new AdException(StringDecoder.decode(""));
        }

        final byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            int f = digitValue(data[j], j) << 4;
            j++;
            f = f | digitValue(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    public static char[] encodeHexWithCase(final byte[] data, final boolean toLowerCase) {
        return toDigits(data, toLowerCase ? LOWER_DIGITS : UPPER_DIGITS);
    }

    /**
     * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order.
     * The returned array will be double the length of the passed array, as it takes two characters to represent any
     * given byte.
     *
     * @param data a byte[] to convert to hex characters
     * @return A char[] containing hexadecimal characters
     */
    public static char[] encodeHex(final byte[] data) {
        return encodeHexWithCase(data, true);
    }

    /**
     * Converts an array of bytes into a String representing the hexadecimal values of each byte in order.
     * The returned String will be double the length of the passed array, as it takes two characters to represent any
     * given byte.
     *
     * @param data a byte[] to convert to hex characters
     * @return A String containing hexadecimal characters
     */
    public static String encodeHexString(final byte[] data) {
        return new String(encodeHex(data));
    }

    public static char[] toDigits(final byte[] data, final char[] toDigits) {
        final int l = data.length;
        final char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    /**
     * Decodes a String or a char[] of hexadecimal digits into a byte[].
     *
     * @param data A String or character array containing hexadecimal digits
     * @return A byte array containing the decoded data
     * @throws AdException Thrown if the input has an odd length, an illegal character or an unsupported type
     */
    @Override
    public Object decode(final Object data) throws AdException {
        try {
            final char[] chars = data instanceof String ? ((String) data).toCharArray() : (char[]) data;
            return decodeHex(chars);
        } catch (final ClassCastException e) {
            throw new AdException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] decode(final byte[] data) throws AdException {
        try {
            final String value = new String(data, getCharset());
            return decodeHex(value.toCharArray());
        } catch (final UnsupportedEncodingException e) {
            throw new AdException(e.getMessage(), e);
        }
    }

    /**
     * Encodes a String (using the configured charset) or a byte[] into a char[] of lowercase hexadecimal digits.
     *
     * @param source A String or byte array
     * @return A char array containing hexadecimal digits
     * @throws CleanException Thrown if the type is unsupported or the charset is unknown
     */
    @Override
    public Object encode(final Object source) throws CleanException {
        try {
            final byte[] bytes = source instanceof String ? ((String) source).getBytes(getCharset()) : (byte[]) source;
            return encodeHex(bytes);
        } catch (final ClassCastException e) {
            throw new CleanException(e.getMessage(), e);
        } catch (final UnsupportedEncodingException e) {
            throw new CleanException(e.getMessage(), e);
        }
    }

    public String getCharset() {
        return this.charsetName;
    }

    @Override
    public byte[] encode(final byte[] source) {
        final String value = encodeHexString(source);
        return StringCodec.encode(value, getCharset());
    }

    @Override
    public String toString() {
        return super.toString() + StringDecoder.decode("") + charsetName + StringDecoder.decode("");
    }
}
