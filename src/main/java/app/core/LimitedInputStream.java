package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public long limit = 0;
    public long bytesRead = 0;

    public LimitedInputStream(InputStream is, long limit) {
        super(is);
        this.limit = limit;
        bytesRead = 0;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        if (limit <= bytesRead) {
            return -1;
        }
        ++bytesRead;
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (limit <= bytesRead) {
            return -1;
        }

        len = (int) Math.min(len, limit - bytesRead);
        int bytes = 0;
        try {
            bytes = in.read(b, off, len);
        } catch (Throwable e) {
            throw e;
        }

        if (bytes > 0) {
            bytesRead += bytes;
        }
        return bytes;
    }
}
