package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class TransformOutputStream extends FilterOutputStream {
    private final boolean encrypt;
    private final BlockCipher transform;
    private final byte[] singleByte;

    public TransformOutputStream(final OutputStream os, final BlockCipher transform, final boolean encrypt) {
        super(os);
        this.singleByte = new byte[1];
        this.transform = transform;
        this.encrypt = encrypt;
    }

    private void drain(final boolean flush) throws IOException {
        final int outputBufferSize = this.transform.getOutputSize();
        if (outputBufferSize > 0) {
            final byte[] outputBuffer = new byte[outputBufferSize];
            final int n = this.transform.readOutput(outputBuffer, 0, outputBufferSize);
            if (n > 0) {
                this.out.write(outputBuffer, 0, n);
            }
        }
        if (flush) {
            this.out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (this.encrypt) {
            this.transform.encrypt(this.singleByte, 0, -1);
        }
        else {
            this.transform.decrypt(this.singleByte, 0, -1);
        }
        this.flush();
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.drain(true);
    }

    @Override
    public void write(final int b) throws IOException {
        this.singleByte[0] = (byte)b;
        this.write(this.singleByte, 0, 1);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        Objects.requireNonNull(b);
        if (off < 0 || len < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (off > b.length || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len > 0) {
            if (this.encrypt) {
                this.transform.encrypt(b, off, len);
            }
            else {
                this.transform.decrypt(b, off, len);
            }
            this.drain(false);
        }
    }
}
