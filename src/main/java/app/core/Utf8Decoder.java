package app.core;

import java.io.UTFDataFormatException;

public class Utf8Decoder {
    private Utf8Decoder() {
    }

    // Decodes one-, two- and three-byte sequences into the given buffer.
    public static String decodeModifiedUtf8(byte[] _data, char[] _targetArray, int offset, int length) throws UTFDataFormatException {
        int pos = 0;

        int count;
        int next;
        for (count = 0; pos < length; ) {
            next = pos + 1;
            _targetArray[count] = (char) _data[pos + offset];
            if (_targetArray[count] < 128) {
                ++count;
                pos = next;
            } else {
                char first = _targetArray[count];
                if ((first & 224) == 192) {
                    if (next >= length) {
                        throw new UTFDataFormatException(StringDecoder.decode("") + next);
                    }

                    pos = next + 1;
                    byte second = _data[next + offset];
                    if ((second & 192) != 128) {
                        throw new UTFDataFormatException(StringDecoder.decode("") + --pos);
                    }

                    _targetArray[count++] = (char) ((first & 31) << 6 | second & 63);
                } else {
                    if ((first & 240) != 224) {
                        throw new UTFDataFormatException(StringDecoder.decode("") + --next);
                    }

                    pos = next + 1;
                    if (pos >= length) {
                        throw new UTFDataFormatException(StringDecoder.decode("") + pos);
                    }

                    byte middle = _data[next + offset];
                    next = pos + 1;
                    byte last = _data[pos + offset];
                    if ((middle & 192) != 128 || (last & 192) != 128) {
                        throw new UTFDataFormatException(StringDecoder.decode("") + (next - 2));
                    }

                    _targetArray[count++] = (char) ((first & 15) << 12 | (middle & 63) << 6 | last & 63);
                    pos = next;
                }
            }
        }

        return new String(_targetArray, 0, count);
    }
}
