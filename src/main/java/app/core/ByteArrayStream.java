package app.core;

import java.io.IOException;

public class ByteArrayStream extends BaseDataInputStream {
    public byte[] buffer2;
    public int offset;
    public int length;
    public int position;

    public ByteArrayStream() {
        buffer2 = null;
        offset = 0;
        length = 0;
        position = 0;
    }

    public ByteArrayStream(byte[] buffer, int offset, int length) {
        buffer2 = null;
        this.offset = 0;
        this.length = 0;
        position = 0;
        attach(buffer, offset, length);
    }

    @Override
    public int read() throws IOException {
        return 0;
    }

    public boolean release(byte[] buf) {
        if (buf == buffer2) {
            buffer2 = null;
            position = length = offset = 0;
            return true;
        }
        return false;
    }

    public boolean attach(byte[] buf, int position, int length) {
        if (buffer2 != null)
            return false;

        if (buf != null && buf.length >= position + length) {
            buffer2 = buf;
            offset = position;
            this.length = length;
            this.position = 0;
            return true;
        }
        return false;
    }
}
