package app.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureArchive {
    private static final String HEADER_TAG = StringDecoder.decode("");
    private static final String FOOTER_TAG = StringDecoder.decode("");
    public static final String DIGEST_ALGORITHM = StringDecoder.decode("");
    private static final int HEADER_VERSION = 2;
    private static final int BLOCK_SIZE = 16;
    private static final int MAGIC = 1635010898;
    private static final int BUFFER_SIZE = 8 * 1024;

    private byte[] deflateBuffer = new byte[BUFFER_SIZE];
    private byte[] inflateBuffer = new byte[BUFFER_SIZE];

    private PrivateKey privateKey;
    private PublicKey publicKey;
    private SecretKey secretKey;
    private KeyGenerator keyGenerator;
    private Cipher rsaEncryptCipher;
    private Cipher rsaDecryptCipher;
    private Cipher aesCipher;
    private byte[] encryptedSecretKey;
    private byte[] publicKeyBytes;

    private void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (final Throwable ignored) {
        }
    }

    public Header readHeader(final ArchiveReader reader, final byte[] expectedChecksum) throws IOException {
        if (reader.getPosition() != 0L) {
            throw new IOException(StringDecoder.decode(""));
        }
        final String expectedTag = HEADER_TAG;
        final String tag = StreamCodec.readString(reader, expectedTag.length());
        this.readMagic(reader);
        if (!tag.equals(expectedTag)) {
            throw new IOException(StringDecoder.decode("") + tag);
        }
        final byte[] checksum = StreamCodec.readBytes(reader);
        this.readMagic(reader);
        if (!Arrays.equals(expectedChecksum, checksum)) {
            throw new IOException(StringDecoder.decode("") + HexCodec3.encodeHexString(expectedChecksum) + StringDecoder.decode("") + HexCodec3.encodeHexString(checksum));
        }
        final byte[] secretKey = StreamCodec.readBytes(reader);
        this.readMagic(reader);
        final boolean compressed = StreamCodec.readBoolean(reader);
        this.readMagic(reader);
        final int blockCount = StreamCodec.readInt(reader);
        this.readMagic(reader);
        final int declaredLength = StreamCodec.readInt(reader);
        if (reader.getPosition() != declaredLength) {
            throw new IOException(StringDecoder.decode("") + declaredLength + StringDecoder.decode("") + reader.getPosition());
        }
        final Header header = new Header();
        header.name = tag;
        header.checksum = checksum;
        header.payload = secretKey;
        header.compressed = compressed;
        header.count = blockCount;
        return header;
    }

    public PrivateKey parsePrivateKey(final KeyFactory keyFactory, final String encoded) {
        if (!keyFactory.getAlgorithm().equals(StringDecoder.decode(""))) {
            throw new RuntimeException(StringDecoder.decode("") + keyFactory.getAlgorithm());
        }
        final byte[] keyBytes = Base64.decode(encoded, 0);
        if (keyBytes == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        try {
            final PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
            return keyFactory.generatePrivate(spec);
        } catch (final Exception exception) {
            throw new RuntimeException(StringDecoder.decode(""), exception);
        }
    }

    public Cipher createRsaCipher(final int opmode, final Key key) {
        try {
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(opmode, key);
            return cipher;
        } catch (final Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Cipher createAesCipher(final int opmode, final byte[] keyBytes) {
        try {
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
            final IvParameterSpec ivSpec = new IvParameterSpec(StreamFormat.deriveIv(keyBytes));
            cipher.init(opmode, secretKey, ivSpec);
            return cipher;
        } catch (final Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void generateSecretKey() throws Exception {
        secretKey = keyGenerator.generateKey();
        aesCipher = createAesCipher(1, secretKey.getEncoded());
        encryptedSecretKey = rsaEncryptCipher.doFinal(secretKey.getEncoded());
    }

    public void writeHeader(final ByteCountingStream stream, final byte[] checksum, final boolean compressed, final int blockCount) throws IOException {
        if (stream.getCount() != 0L) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        StreamCodec.writeChars(stream, HEADER_TAG);
        StreamCodec.writeInt(stream, MAGIC);
        StreamCodec.writeBytes(stream, checksum);
        StreamCodec.writeInt(stream, MAGIC);
        StreamCodec.writeBytes(stream, encryptedSecretKey);
        StreamCodec.writeInt(stream, MAGIC);
        StreamCodec.writeBoolean(stream, compressed);
        StreamCodec.writeInt(stream, MAGIC);
        StreamCodec.writeInt(stream, blockCount);
        StreamCodec.writeInt(stream, MAGIC);
        StreamCodec.writeInt(stream, (int) stream.getCount() + 4);
    }

    public void verifyFooter(final InputStream inputStream, final long streamLength, final long dataLength) throws IOException {
        this.readMagic(inputStream);
        final int checksum = StreamCodec.readInt(inputStream);
        if ((int) streamLength != checksum) {
            throw new RuntimeException(StringDecoder.decode("") + Long.toHexString(streamLength) + StringDecoder.decode("") + Long.toHexString(checksum));
        }
        final int totalLength = StreamCodec.readInt(inputStream);
        if (BLOCK_SIZE + dataLength != totalLength) {
            throw new RuntimeException(StringDecoder.decode("") + dataLength + StringDecoder.decode("") + totalLength);
        }
        final String expectedFooter = FOOTER_TAG;
        final String footer = StreamCodec.readString(inputStream, expectedFooter.length());
        if (!footer.equals(expectedFooter)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public void writeFooter(final OutputStream outputStream, final long checksum, final long dataLength) throws IOException {
        StreamCodec.writeInt(outputStream, MAGIC);
        StreamCodec.writeInt(outputStream, (int) checksum);
        StreamCodec.writeInt(outputStream, (int) dataLength + BLOCK_SIZE);
        StreamCodec.writeChars(outputStream, FOOTER_TAG);
    }

    public void writeKeyBlock(final OutputStream outputStream, final byte[] keyBytes) throws IOException {
        StreamCodec.writeInt(outputStream, MAGIC);
        StreamCodec.writeBytes(outputStream, keyBytes);
    }

    public void setPublicKey(final String encodedKey) throws NoSuchAlgorithmException {
        if (encodedKey == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        final KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
        publicKey = parsePublicKey(keyFactory, encodedKey);
        publicKeyBytes = publicKey.getEncoded();
        rsaDecryptCipher = createRsaCipher(2, publicKey);
    }

    public void init2(final String privateKey, final String publicKey) throws Exception {
        if (privateKey == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (publicKey == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        final KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
        this.privateKey = parsePrivateKey(keyFactory, privateKey);
        rsaEncryptCipher = createRsaCipher(1, this.privateKey);
        this.publicKey = parsePublicKey(keyFactory, publicKey);
        publicKeyBytes = this.publicKey.getEncoded();
        final int maxAllowed = Cipher.getMaxAllowedKeyLength(StringDecoder.decode(""));
        final int keyLength = Math.max(Math.min(256, maxAllowed), 128);
        keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(""));
        keyGenerator.init(keyLength);
        this.generateSecretKey();
    }

    public byte[] readBlock(final InputStream inputStream) throws IOException {
        this.readMagic(inputStream);
        return StreamCodec.readBytes(inputStream);
    }

    public byte[] hashWithKey(final MessageDigest digest, final byte[] input) {
        if (!digest.getAlgorithm().equals(DIGEST_ALGORITHM)) {
            throw new RuntimeException(StringDecoder.decode("") + digest.getAlgorithm());
        }
        digest.reset();
        digest.update(publicKeyBytes, 0, publicKeyBytes.length);
        digest.update(input, 0, input.length);
        return digest.digest();
    }

    public byte[] decryptBlock(final Cipher cipher, final byte[] input, final boolean compressed) throws IllegalBlockSizeException, BadPaddingException, DataFormatException {
        if (!compressed) {
            return cipher.doFinal(input);
        }
        final byte[] decrypted = cipher.doFinal(input);
        final Inflater inflater = new Inflater(true);
        inflater.setInput(decrypted);
        int length = 0;
        while (!inflater.finished()) {
            length += inflater.inflate(inflateBuffer, length, inflateBuffer.length - length);
            if (length >= inflateBuffer.length) {
                final byte[] expanded = new byte[BUFFER_SIZE + inflateBuffer.length];
                System.arraycopy(inflateBuffer, 0, expanded, 0, length);
                inflateBuffer = expanded;
            }
        }
        inflater.end();
        final byte[] result = new byte[length];
        System.arraycopy(inflateBuffer, 0, result, 0, length);
        return result;
    }

    public byte[] encryptBlock(final byte[] input, final boolean compressed) throws IllegalBlockSizeException, BadPaddingException {
        if (!compressed) {
            return aesCipher.doFinal(input);
        }
        final Deflater deflater = new Deflater(-1, true);
        deflater.setInput(input, 0, input.length);
        deflater.finish();
        int length = 0;
        while (!deflater.finished()) {
            length += deflater.deflate(deflateBuffer, length, deflateBuffer.length - length);
            if (length >= deflateBuffer.length) {
                final byte[] expanded = new byte[BUFFER_SIZE + deflateBuffer.length];
                System.arraycopy(deflateBuffer, 0, expanded, 0, length);
                deflateBuffer = expanded;
            }
        }
        deflater.end();
        return aesCipher.doFinal(deflateBuffer, 0, length);
    }

    public byte[][] decryptArchive(final byte[] input, final int offset, final int length, final long seed) throws Exception {
        InputStream inputStream = null;
        ArchiveReader reader = null;
        try {
            inputStream = new ByteArrayInputStream(input, offset, length);
            reader = new ArchiveReader(inputStream);
            final Header header = this.readHeader(reader, this.hashWithKey(MessageDigest.getInstance(DIGEST_ALGORITHM), String.valueOf(seed).getBytes()));
            final byte[] keyMaterial = rsaDecryptCipher.doFinal(header.payload);
            final Cipher aesCipher = this.createAesCipher(2, keyMaterial);
            final byte[][] decrypted = new byte[header.count][];
            for (int i = 0; i < header.count; ++i) {
                final byte[] block = this.readBlock(reader);
                decrypted[i] = this.decryptBlock(aesCipher, block, header.compressed);
            }
            this.verifyFooter(reader, reader.getLength(), reader.getPosition());
            return decrypted;
        } finally {
            this.closeQuietly(reader);
            this.closeQuietly(inputStream);
        }
    }

    public int readMagic(final InputStream inputStream) throws IOException {
        final int marker = StreamCodec.readInt(inputStream);
        if (marker != MAGIC) {
            throw new IOException(StringDecoder.decode("") + Integer.toHexString(marker));
        }
        return marker;
    }

    public PublicKey parsePublicKey(final KeyFactory keyFactory, final String encoded) {
        if (!keyFactory.getAlgorithm().equals(StringDecoder.decode(""))) {
            throw new RuntimeException(StringDecoder.decode("") + keyFactory.getAlgorithm());
        }
        final byte[] keyBytes = Base64.decode(encoded, 0);
        if (keyBytes == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        try {
            final X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(spec);
        } catch (final Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public class Header {
        public String name;
        public byte[] checksum;
        public byte[] payload;
        public boolean compressed;
        public int count;
    }
}
