package app.core;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseDataInputStream extends InputStream implements DataInput {

    /**
     * This internal (shared) buffer allows us to minimize object creation
     * during reads.
     */
    public byte[] scratch = new byte[8];

    /**
     * Reads a platform-standard prefixed string from the stream.
     *
     * @param in DataInput instance this helper will be used with.
     * @return string with length read from the stream.
     * @throws IOException
     */
    public static final String readPrefixedString(DataInput in)
            throws IOException {
        return readStringFrom(in.readUnsignedShort(), in);
    }


    /**
     * Reads len modified UTF-8 bytes from in, and converts them to a string.
     *
     * @param len length of the string.
     * @param in  DataInput object this helper will be operating with.
     * @return string with length read from the stream.
     * @throws IOException
     */
    private static String readStringFrom(int len, DataInput in)
            throws IOException {
        byte[] buffer = new byte[len];
        in.readFully(buffer, 0, buffer.length);
        return Utf8Decoder.decodeModifiedUtf8(buffer, new char[buffer.length], 0, buffer.length);
    }


    /**
     * Reads minimal amount of bytes from the input stream.
     * As it's undefined how many bytes are read, depending on implementation of
     * the read method.
     *
     * @param minimal the minimal size to read
     * @return the actual amount of bytes read, or -1 at the end of the stream.
     * @throws IOException
     */
    private int fillBuffer(int minimal) throws IOException {
        int numberOfBytesRead = 0;
        while (numberOfBytesRead < minimal) {
            int chunk = read(scratch, numberOfBytesRead, minimal - numberOfBytesRead);
            if (chunk == -1) {
                return chunk;
            }
            numberOfBytesRead += chunk;
        }
        return numberOfBytesRead;
    }


    //--------------------------------VARIOUS READ-- MethodS--------------------------------------

    /**
     * Reads a modified utf-8 string from the input stream.
     *
     * @param len, byte length of the String to be read.
     * @return string read from the input stream.
     * @throws IOException IO exception.
     */
    public String readString(int len) throws IOException {
        return readStringFrom(len, this);
    }


    /**
     * See the general contract of the {@code readBoolean} method of {@code DataInput}.
     *
     * @see DataInput#readBoolean()
     */
    @Override
    public final boolean readBoolean() throws IOException {
        int val = read();
        if (val < 0) {
            throw new EOFException();
        }
        return (val != 0);
    }


    /**
     * See the general contract of the {@code readByte} method of {@code DataInput}.
     *
     * @see DataInput#readByte()
     */
    @Override
    public final byte readByte() throws IOException {
        int val = read();
        if (val < 0) {
            throw new EOFException();
        }
        return ((byte) val);
    }


    /**
     * See the general contract of the {@code readChar} method of {@code DataInput}.
     *
     * @see DataInput#readChar()
     */
    @Override
    public final char readChar() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (char) (((scratch[0] & 0xff) << 8) | (scratch[1] & 0xff));
    }


    /**
     * See the general contract of the {@code readDouble} method of {@code DataInput}.
     *
     * @see DataInput#readDouble()
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }


    /**
     * See the general contract of the {@code readFloat} method of {@code DataInput}.
     *
     * @see DataInput#readFloat()
     */
    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }


    /**
     * See the general contract of the {@code readFully} method of {@code DataInput}.
     *
     * @see DataInput#readFully(byte[])
     */
    @Override
    public final void readFully(byte[] buffer) throws IOException {
        readFully(buffer, 0, buffer.length);
    }


    /**
     * See the general contract of the {@code readFully} method of {@code DataInput}.
     *
     * @see DataInput#readFully(byte[], int, int)
     */
    @Override
    public final void readFully(byte[] buffer, int offset, int length)
            throws IOException {
        if (length == 0) {
            return;
        }
        if (buffer == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if ((offset | length) < 0
                || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        do {
            int result = read(buffer, offset, length);
            if (result < 0) {
                throw new EOFException();
            }
            offset += result;
            length -= result;
        } while (length > 0);
    }


    /**
     * See the general contract of the {@code readInt} method of {@code DataInput}.
     *
     * @see DataInput#readInt()
     */
    @Override
    public final int readInt() throws IOException {
        if (fillBuffer(4) < 0) {
            throw new EOFException();
        }
        return ((scratch[0] & 0xff) << 24) | ((scratch[1] & 0xff) << 16) |
                ((scratch[2] & 0xff) << 8) | (scratch[3] & 0xff);
    }


    /**
     * See the general contract of the {@code readLine} method of {@code DataInput}.
     *
     * @see DataInput#readLine()
     * @deprecated See {@link DataInput#readLine()} for why this method is deprecated.
     */
    @Deprecated
    @Override
    public final String readLine() throws IOException {
        throw new RuntimeException(StringDecoder.decode("") + this);
    }


    /**
     * See the general contract of the {@code readLong} method of {@code DataInput}.
     *
     * @see DataInput#readLong()
     */
    @Override
    public final long readLong() throws IOException {
        if (fillBuffer(8) < 0) {
            throw new EOFException();
        }

        long result = (long) ((scratch[0] & 0xff) << 24 | (scratch[1] & 0xff) << 16
                | (scratch[2] & 0xff) << 8 | (scratch[3] & 0xff));
        long secondHalf = (long) ((scratch[4] & 0xff) << 24 | (scratch[5] & 0xff) << 16
                | (scratch[6] & 0xff) << 8 | (scratch[7] & 0xff));

        result = (result & 0xffffffffL) << 32;
        secondHalf = secondHalf & 0xffffffffL;
        return result | secondHalf;
    }


    /**
     * See the general contract of the {@code readShort} method of {@code DataInput}.
     *
     * @see DataInput#readShort()
     */
    @Override
    public final short readShort() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (short) (((scratch[0] & 0xff) << 8) | (scratch[1] & 0xff));
    }


    /**
     * See the general contract of the {@code readUTF} method of {@code DataInput}.
     *
     * @see DataInput#readUTF()
     */
    @Override
    public final String readUTF() throws IOException {
        return readString(readUnsignedShort());
    }


    /**
     * See the general contract of the {@code readUnsignedByte} method of
     * {@code DataInput}.
     *
     * @see DataInput#readUnsignedByte()
     */
    @Override
    public final int readUnsignedByte() throws IOException {
        int val = read();
        if (val < 0) {
            throw new EOFException();
        }
        return val;
    }


    /**
     * See the general contract of the {@code readUnsignedShort} method of
     * {@code DataInput}.
     *
     * @see DataInput#readUnsignedShort()
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (char) (((scratch[0] & 0xff) << 8) | (scratch[1] & 0xff));
    }


    /**
     * See the general contract of the {@code skipBytes} method of {@code DataInput}.
     *
     * @see DataInput#skipBytes(int)
     */
    @Override
    public final int skipBytes(int n) throws IOException {
        int totalSkipped = 0;

        while (totalSkipped < n) {
            long skipped = skip(n - totalSkipped);
            if (skipped == 0) {
                break;
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
