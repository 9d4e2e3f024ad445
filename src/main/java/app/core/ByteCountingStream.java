package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

/**
 * Passes bytes on and keeps their count and CRC32 checksum until {@link #finish()}.
 */
public class ByteCountingStream extends FilterOutputStream {

    private final CRC32 checksum = new CRC32();
    private long count;
    private boolean finished;

    public ByteCountingStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        if (!finished) {
            checksum.update(b);
            count++;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        if (!finished) {
            checksum.update(b, off, len);
            count += len;
        }
    }

    public long getCount() {
        return count;
    }

    public long getChecksum() {
        return checksum.getValue();
    }

    public void finish() {
        finished = true;
    }
}
