package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Reads an encrypted stream and keeps the position and the CRC32 checksum of what was read, so that the trailer
 * can be checked after the content. Closing it leaves the source open: the trailer is read after the content
 * streams stacked on it are closed.
 */
public class ArchiveReader extends FilterInputStream {

    private final CRC32 checksum = new CRC32();
    private long position;

    public ArchiveReader(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b >= 0) {
            checksum.update(b);
            position++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0) {
            checksum.update(b, off, n);
            position += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() >= 0) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void close() {
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return checksum.getValue();
    }
}
