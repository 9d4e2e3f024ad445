package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCodec {
    public static byte[] spareBuffer = new byte[8];

    public static int readUnsignedByte(InputStream stream) throws IOException {
        return stream.read() & 0xFF;
    }

    public static String readString(InputStream stream, int length) throws IOException {
        StringBuilder builder = new StringBuilder(length);

        for (int index = 0; index < length; ++index) {
            int value = stream.read();
            builder.append((char) (value & 0xFF));
        }

        return builder.toString();
    }

    public static void writeByte(OutputStream stream, int value) throws IOException {
        stream.write(value & 0xFF);
    }

    public static void writeLong(OutputStream stream, long value) throws IOException {
        byte[] buffer = borrowBuffer();
        buffer[0] = (byte) ((int) (value >>> 56 & 255L));
        buffer[1] = (byte) ((int) (value >>> 48 & 255L));
        buffer[2] = (byte) ((int) (value >>> 40 & 255L));
        buffer[3] = (byte) ((int) (value >>> 32 & 255L));
        buffer[4] = (byte) ((int) (value >>> 24 & 255L));
        buffer[5] = (byte) ((int) (value >>> 16 & 255L));
        buffer[6] = (byte) ((int) (value >>> 8 & 255L));
        buffer[7] = (byte) ((int) (value >>> 0 & 255L));
        stream.write(buffer, 0, 8);
        recycleBuffer(buffer);
    }

    public static void writeChars(OutputStream stream, CharSequence text) throws IOException {
        int length = text.length();

        for (int index = 0; index < length; ++index) {
            stream.write(text.charAt(index));
        }
    }

    public static void writeBoolean(OutputStream stream, boolean value) throws IOException {
        writeInt(stream, value ? 1 : 0);
    }

    public static void writeBytes(OutputStream stream, byte[] data) throws IOException {
        writeInt(stream, data.length);
        stream.write(data);
    }

    // Returns an 8-byte scratch buffer to the shared slot for reuse.
    private static synchronized void recycleBuffer(byte[] buffer) {
        if (buffer != null && buffer.length == 8) {
            spareBuffer = buffer;
        }
    }

    private static synchronized byte[] borrowBuffer() {
        byte[] buffer = spareBuffer;
        spareBuffer = null;
        return buffer != null ? buffer : new byte[8];
    }

    public static void writeInt(OutputStream stream, int value) throws IOException {
        byte[] buffer = borrowBuffer();
        buffer[0] = (byte) (value >>> 24 & 255);
        buffer[1] = (byte) (value >>> 16 & 255);
        buffer[2] = (byte) (value >>> 8 & 255);
        buffer[3] = (byte) (value >>> 0 & 255);
        stream.write(buffer, 0, 4);
        recycleBuffer(buffer);
    }

    public static void writeLine(OutputStream stream, CharSequence text) throws IOException {
        int length = text.length();

        for (int index = 0; index < length; ++index) {
            stream.write(text.charAt(index));
        }

        stream.write(10);
    }

    public static boolean readBoolean(InputStream stream) throws IOException {
        return readInt(stream) == 1;
    }

    public static int readInt(InputStream stream) throws IOException {
        byte[] buffer = borrowBuffer();
        int result = 0;
        if (readFully(stream, buffer, 4) == 4) {
            result = 0;

            for (int index = 0; index < 4; ++index) {
                result <<= 8;
                result |= buffer[index] & 255;
            }
        }

        recycleBuffer(buffer);
        return result;
    }

    public static long readLong(InputStream stream) throws IOException {
        byte[] buffer = borrowBuffer();
        long result = 0L;
        if (readFully(stream, buffer, 8) == 8) {
            result = 0L;

            for (int index = 0; index < 8; ++index) {
                result <<= 8;
                result |= buffer[index] & 255;
            }
        }

        recycleBuffer(buffer);
        return result;
    }

    public static String readLine(InputStream stream) throws IOException {
        StringBuilder builder = new StringBuilder(16);

        int value;
        do {
            value = stream.read();
            if (value == -1) {
                break;
            }
            builder = builder.append((char) (value & 255));
        } while (value != 10);

        return builder.toString();
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        int length = readInt(stream);
        byte[] data = new byte[length];
        readFully(stream, data, length);
        return data;
    }

    private static int readFully(InputStream stream, byte[] buffer, int length) throws IOException {
        int offset = 0;
        while (offset < length) {
            int count = stream.read(buffer, offset, length - offset);
            if (count < 0) {
                throw new EOFException();
            }
            offset += count;
        }
        return offset;
    }
}
