package app.core;

import android.annotation.SuppressLint;
import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Implements IO stream handling tasks
 */
public class IoUtils {
    private static final int BUFFER_SIZE = 4096;

    /**
     * Closes cursor silently
     *
     * @param cursor cursor to close
     */
    @SuppressLint("NewApi")
    public static void closeCursor(Cursor cursor) {
        if (cursor instanceof Closeable)
            IoUtils.closeQuietly((Closeable) cursor);
        else if (cursor != null)
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
    }

    /**
     * Closes closable and prevents possible exception to thrown further
     *
     * @param closeable closeable object to close
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null)
            try {
                closeable.close();
            } catch (IOException e) {
                // non-critical IO exception
            }
    }

    /**
     * Closes an {@link java.io.InputStream}, only calls {@link #closeQuietly(Closeable)}
     */
    public static void closeInput(InputStream inputStream) {
        closeQuietly(inputStream);
    }

    /**
     * Closes an {@link java.io.OutputStream}, only calls {@link #closeQuietly(Closeable)}
     */
    public static void closeOutput(OutputStream outputStream) {
        closeQuietly(outputStream);
    }

    /**
     * Closes a {@link java.io.Reader}, only calls {@link #closeQuietly(Closeable)}
     */
    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }

    /**
     * Closes a {@link java.io.Writer}, only calls {@link #closeQuietly(Closeable)}
     */
    public static void closeWriter(Writer writer) {
        closeQuietly(writer);
    }

    /**
     * Copies bytes from <i>input</i> to <i>output</i>
     *
     * @param input  input stream
     * @param output output stream
     * @return byte number, or -1 if it exceeds the int range
     * @throws IOException
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyBytes(input, output);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Copies characters from <i>reader</i> input text stream to <i>writer</i>
     * output text stream
     *
     * @param reader input text stream to read from
     * @param writer output text stream to write to
     * @return number of characters written, or -1 if it exceeds the int range
     * @throws IOException
     */
    public static int copyChars(Reader reader, Writer writer) throws IOException {
        long count = copyCharsCounted(reader, writer);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Reads <b>input</b> stream into <b>writer</b> using the default charset.
     *
     * @throws IOException
     */
    public static void copyToWriter(InputStream input, Writer writer) throws IOException {
        copyChars(new InputStreamReader(input), writer);
    }

    /**
     * Reads <b>input</b> stream into <b>writer</b>. If <b>charset</b> is <b>null</b>
     * then the default charset is used
     *
     * @throws IOException
     */
    public static void copyToWriterWithCharset(InputStream input, Writer writer, String charset) throws IOException {
        if (charset == null) {
            copyToWriter(input, writer);
        } else {
            copyChars(new InputStreamReader(input, charset), writer);
        }
    }

    /**
     * Converts text stream into byte stream
     *
     * @throws IOException
     */
    public static void copyReaderToStream(Reader reader, OutputStream output) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(output);

        copyChars(reader, writer);
        writer.flush();
    }

    /**
     * Converts text stream into byte stream with specific charset encoding
     *
     * @throws IOException
     */
    public static void copyReaderToStreamWithCharset(Reader reader, OutputStream output, String charset) throws IOException {
        if (charset == null) {
            copyReaderToStream(reader, output);
        } else {
            OutputStreamWriter writer = new OutputStreamWriter(output, charset);

            copyChars(reader, writer);
            writer.flush();
        }
    }

    /**
     * Reads <b>input</b> into <b>output</b>.
     *
     * @return number of copied bytes
     * @throws IOException
     */
    public static long copyBytes(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        long counter = 0;
        int bytesCount;

        while (-1 != (bytesCount = input.read(buffer))) {
            output.write(buffer, 0, bytesCount);
            counter += bytesCount;
        }

        return counter;
    }

    /**
     * Reads <b>reader</b> into <b>writer</b>.
     *
     * @return number of copied characters
     * @throws IOException
     */
    public static long copyCharsCounted(Reader reader, Writer writer) throws IOException {
        char[] buffer = new char[BUFFER_SIZE];

        long counter = 0;
        int bytesCount;

        while (-1 != (bytesCount = reader.read(buffer))) {
            writer.write(buffer, 0, bytesCount);
            counter += bytesCount;
        }

        return counter;
    }

    /**
     * Reads stream into string using the default charset.
     *
     * @return Content of input stream
     * @throws IOException
     */
    public static String readToString(InputStream input) throws IOException {
        StringWriter writer = new StringWriter();
        copyToWriter(input, writer);

        return writer.toString();
    }
}
