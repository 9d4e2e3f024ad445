/*
 * Writes bytes into a fixed slice of a caller's array instead of growing its own storage. wrap
 * binds the array, start offset and length and resets position, write copies each chunk to offset
 * + position and advances position, and release unbinds only when given that same array. wrap
 * refuses while an array is bound, so release must come first.
 */
package app.core;

import java.io.IOException;

public class BufferOutputStream extends AbstractOutputStream {
    public byte[] buffer = null;
    public int offset = 0;
    public int capacity = 0;
    public int position = 0;

    public BufferOutputStream() {
    }

    public BufferOutputStream(byte[] data, int offset, int length) {
        wrap(data, offset, length);
    }

    public final int getPosition() {
        if (this.position < 0) {
            this.position = Integer.MAX_VALUE;
        }
        return this.position;
    }

    public boolean release(byte[] data) {
        if (data != this.buffer) {
            return false;
        }
        this.buffer = null;
        this.offset = 0;
        this.capacity = 0;
        this.position = 0;
        return true;
    }

    public boolean wrap(byte[] data, int offset, int length) {
        if (this.buffer != null) {
            return false;
        }
        if (data == null || data.length < offset + length) {
            return false;
        }
        this.buffer = data;
        this.offset = offset;
        this.capacity = length;
        this.position = 0;
        return true;
    }

    @Override
    public synchronized void write(byte[] data, int off, int len) throws IOException {
        // The whole write is refused rather than partly copied: with capacity 16 and position 10,
        // a 7-byte write throws while a 6-byte write fills the slice exactly.
        if (this.position + len > this.capacity) {
            throw new IOException(StringCodec.decode("") + this.capacity);
        }
        if (data == null) {
            throw new NullPointerException(StringCodec.decode(""));
        }
        System.arraycopy(data, off, this.buffer, this.offset + this.position, len);
        this.position += len;
    }
}
