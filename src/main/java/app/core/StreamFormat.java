package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The layout of an encrypted stream: a header (key hash, the session key encrypted with the key cipher, a compressed
 * flag), the metadata length, the encrypted content, and a 16-byte trailer with the checksum and the byte count of
 * everything before it.
 */
public final class StreamFormat {

    private static final int IV_LENGTH = 16;

    private StreamFormat() {
    }

    public static class Header {
        public byte[] keyHash;
        public byte[] encryptedKey;
        public boolean compressed;
    }

    public static void writeHeader(OutputStream out, byte[] keyHash, byte[] encryptedKey, boolean compressed) throws IOException {
        StreamCodec.writeBytes(out, keyHash);
        StreamCodec.writeBytes(out, encryptedKey);
        StreamCodec.writeBoolean(out, compressed);
    }

    public static Header readHeader(InputStream in) throws IOException {
        Header header = new Header();
        header.keyHash = StreamCodec.readBytes(in);
        header.encryptedKey = StreamCodec.readBytes(in);
        header.compressed = StreamCodec.readBoolean(in);
        return header;
    }

    /**
     * The content cipher's IV, derived from the session key.
     */
    public static byte[] deriveIv(byte[] key) throws NoSuchAlgorithmException {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key), IV_LENGTH);
    }

    public static void writeTrailer(OutputStream out, long checksum, long count) throws IOException {
        StreamCodec.writeLong(out, checksum);
        StreamCodec.writeLong(out, count);
    }

    public static void verify(InputStream in, long checksum, long count) throws IOException {
        if (StreamCodec.readLong(in) != checksum || StreamCodec.readLong(in) != count) {
            throw new IOException("The stream's trailer does not match its content");
        }
    }
}
