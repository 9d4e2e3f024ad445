package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream whose subclasses write arrays only: single bytes go through {@link #write(byte[], int, int)}.
 */
public abstract class AbstractOutputStream extends OutputStream {

    private final byte[] singleByte = new byte[1];

    @Override
    public abstract void write(byte[] data, int off, int len) throws IOException;

    @Override
    public void write(int b) throws IOException {
        this.singleByte[0] = (byte) b;
        write(this.singleByte, 0, 1);
    }
}
