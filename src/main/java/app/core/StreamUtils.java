package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads a whole stream into memory. */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        return HttpClient3.readAll(is);
    }

    /** The stream's bytes, or null when it can't be read. */
    public static byte[] readAll(InputStream is) {
        try {
            return readBytes(is);
        } catch (IOException e) {
            return null;
        }
    }
}
