package app.core;

import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoStreamWriter {
	public Cipher symmetricCipher;
	public Cipher keyCipher;
	public byte[] header;

	public OutputStream sink = null;
	public ByteCountingStream countingStream = null;
	public CipherOutputStream cipherStream = null;
	public GZIPOutputStream gzipStream = null;
	public OutputStream bufferedStream = null;
	public DataOutputStream dataOut;

	public OutputStream rawOut = null;
	public OutputStream topStream = null;

	public boolean written = false;
	public long notifyThreshold = -1;
	public TickListener callback = null;
	public boolean textWritten = false;
	public boolean failed = false;
	public final boolean compress;
	public final int sourceType;
	public static final int SOURCE_FILE = 1;
	public static final int SOURCE_STREAM = 2;
	public static final int SOURCE_BYTES = 3;
	public final File file;
	public final byte[] privateKeyBytes;
	public final byte[] publicKeyBytes;

	public static final String ASYMMETRIC_CIPHER = StringDecoder.decode("");
	public static final String SYMMETRIC_CIPHER = StringDecoder.decode("");

	public CryptoStreamWriter(BufferOutputStream buffer, byte[] header, Cipher keyCipher, Cipher symmetricCipher, boolean compress) {
		this.sourceType = SOURCE_BYTES;
		this.privateKeyBytes = null;
		this.publicKeyBytes = null;
		this.compress = compress;
		this.file = null;
		try {
			initStreams(keyCipher, symmetricCipher, header, buffer);
			this.failed = false;
		} catch (Exception e) {
			e.printStackTrace();
			this.failed = true;
		}
	}

	private static boolean isEmpty(final CharSequence cs) {
		return cs == null || cs.length() <= 0;
	}

	public static boolean isBlankString(String s) {
		return StringUtil.isBlank(s);
	}

	public boolean isWritten() {
		return written || textWritten;
	}

	private CryptoStreamWriter(OutputStream sink, Key wrapKey, Key sessionKey, boolean compress) {
		this.sourceType = SOURCE_STREAM;
		if (wrapKey == null)
			throw new RuntimeException(StringDecoder.decode(""));
		if (sessionKey == null)
			throw new RuntimeException(StringDecoder.decode(""));
		this.privateKeyBytes = null;
		this.publicKeyBytes = null;
		this.compress = compress;
		this.file = null;
		Cipher keyCipher;
		try {
			keyCipher = Cipher.getInstance(ASYMMETRIC_CIPHER);
			keyCipher.init(Cipher.ENCRYPT_MODE, wrapKey);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Cipher symmetricCipher;
		try {
			symmetricCipher = Cipher.getInstance(SYMMETRIC_CIPHER);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			initStreams(keyCipher, symmetricCipher, digest(StringDecoder.decode(""), sessionKey.getEncoded()), sink);
			this.failed = false;
		} catch (Exception e) {
			e.printStackTrace();
			this.failed = true;
		}
	}

	private CryptoStreamWriter(String path, byte[] publicKeyBytes, byte[] privateKeyBytes, boolean compress) {
		this.sourceType = SOURCE_FILE;
		PrivateKey privateKey = null;
		PublicKey pubKey = null;
		if (publicKeyBytes == null && privateKeyBytes == null) {
			throw new RuntimeException(StringDecoder.decode(""));
		}
		file = new File(path);
		this.compress = compress;
		this.privateKeyBytes = privateKeyBytes;
		if (this.file.exists())
			this.file.delete();
		if (privateKeyBytes != null) {
			try {
				PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
				KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(""));
				privateKey = kf.generatePrivate(keySpec);
			} catch (Exception e) {
				throw new RuntimeException(StringDecoder.decode(""), e);
			}
		}
		this.publicKeyBytes = publicKeyBytes;
		X509EncodedKeySpec x509KeySpec = null;
		if(publicKeyBytes != null) {
			x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
			try {
				KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(""));
				pubKey = kf.generatePublic(x509KeySpec);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		if (privateKeyBytes == null) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			Cipher keyCipher1;
			try {
				keyCipher1 = Cipher.getInstance(ASYMMETRIC_CIPHER);
				keyCipher1.init(Cipher.ENCRYPT_MODE, pubKey);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			try {
				OutputStream sink1 = new FileOutputStream(this.file);
				initStreams(keyCipher1, Cipher.getInstance(SYMMETRIC_CIPHER), digest(StringDecoder.decode(""), x509KeySpec.getEncoded()), sink1);
				this.failed = false;
			} catch (Exception e2) {
				e2.printStackTrace();
				this.file.delete();
				this.failed = true;
			}
		} else {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			Cipher keyCipher2;
			try {
				keyCipher2 = Cipher.getInstance(ASYMMETRIC_CIPHER);
				keyCipher2.init(Cipher.ENCRYPT_MODE, privateKey);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			try {
				OutputStream sink2 = new FileOutputStream(this.file);
				initStreams(keyCipher2, Cipher.getInstance(SYMMETRIC_CIPHER), digest(StringDecoder.decode(""), pubKey.getEncoded()), sink2);
				this.failed = false;
			} catch (Exception e2) {
				e2.printStackTrace();
				this.file.delete();
				this.failed = true;
			}
		}
	}

	public static boolean verifyWithPublicKeyString(String data, String signature, String signingPublicKeyAsBase64) {
		PublicKey publicKey = null;
		try {
			X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(signingPublicKeyAsBase64, 0));
			KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(""));
			publicKey = kf.generatePublic(x509KeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return verifySignature(data, signature, publicKey);
	}

	private static byte[] digest(String algorithm, byte[] bytes) {
		try {
			MessageDigest digester = MessageDigest.getInstance(algorithm);
			digester.reset();
			digester.update(bytes);
			return digester.digest();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	public static CryptoStreamWriter createFromKeyStrings(String filePath, String privateKeyString, String publicKeyString) {
		byte[] privateKeyBytes = Base64.decode(privateKeyString, 0);
		byte[] publicKeyBytes = Base64.decode(publicKeyString, 0);
		return new CryptoStreamWriter(filePath, publicKeyBytes, privateKeyBytes, true);
	}

	private Key generateSessionKey() throws Exception {
		int maxKeySize = Cipher.getMaxAllowedKeyLength(StringDecoder.decode(""));
		int keySize = Math.max(Math.min(256, maxKeySize), 128);
		try {
			KeyGenerator keyGen = KeyGenerator.getInstance(StringDecoder.decode(""));
			keyGen.init(keySize);
			return keyGen.generateKey();
		} catch (Exception e) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			throw e;
		}
	}

	public static int hashString(String password) {
		return hashStrings(password, password);
	}

	public static int hashStrings(String s1, String s2) {
		return StringUtil.hash(s1, s2);
	}

	public static int decryptWithFlag(byte[] source, int srcPos, int count, byte[] dest, int destPos, int maxSize, byte[] decryptPasswordHash, Cipher keyCipher, Cipher symmetricCipher, boolean xxx) throws Exception {
		if (source == null || source.length < srcPos + count || srcPos < 0 || count < 0) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (dest == null || dest.length < destPos + maxSize || destPos < 0 || maxSize < 0) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (decryptPasswordHash == null || decryptPasswordHash.length != 20) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (keyCipher == null || !keyCipher.getAlgorithm().contains(StringDecoder.decode(""))) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else {
			int numBytes = decryptStreamBytes(source, srcPos, count, dest, destPos, maxSize, decryptPasswordHash, keyCipher, symmetricCipher, xxx);
			return numBytes;
		}
	}

	public static int decryptWithSignature(byte[] source, int srcPos, int count, byte[] dest, int destPos,
			int maxSize, byte[] decryptPasswordHash, Cipher keyCipher, Cipher symmetricCipher, byte[] signatureBytes)
			throws Exception {
		if (source == null || source.length < srcPos + count || srcPos < 0 || count < 0) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (dest == null || dest.length < destPos + maxSize || destPos < 0 || maxSize < 0) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (decryptPasswordHash == null || decryptPasswordHash.length != 20) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else if (keyCipher == null || !keyCipher.getAlgorithm().contains(StringDecoder.decode(""))) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode(""));
			return 0;
		} else {
			int numBytes = decryptVerifiedStream(source, srcPos, count, dest, destPos, maxSize, decryptPasswordHash, keyCipher, symmetricCipher, signatureBytes);
			return numBytes;
		}
	}

	public static CryptoStreamWriter createFromPublicKey(String filePath, String publicKeyAsBase64, boolean compress) {
		byte[] publicKeyBytes = Base64.decode(publicKeyAsBase64, 0);
		return new CryptoStreamWriter(filePath, publicKeyBytes, null, compress);
	}

	public static CryptoStreamWriter createCompressed(String path, byte[] publicKeyBytes) {
		return createWithOptions(path, publicKeyBytes, true);
	}

	public static CryptoStreamWriter createWithOptions(String path, byte[] publicKeyBytes, boolean compress) {
		return new CryptoStreamWriter(path, publicKeyBytes, null, compress);
	}

	public static Cipher newSymmetricCipher() {
		try {
			return Cipher.getInstance(SYMMETRIC_CIPHER);
		} catch (Exception e) {
			return null;
		}
	}

	public static Cipher newCipher(boolean encrypt, Key key) {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(ASYMMETRIC_CIPHER);
			if (encrypt)
				cipher.init(Cipher.ENCRYPT_MODE, key);
			else
				cipher.init(Cipher.DECRYPT_MODE, key);
		} catch (Exception e) {
			cipher = null;
		}
		return cipher;
	}

	public static Cipher newCipherFromKeyString(boolean encrypt, boolean fromPublicKey, String keyAsBase64) {
		Key key = null;
		byte[] keyBytes = Base64.decode(keyAsBase64, 0);
		if (fromPublicKey) {
			try {
				X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(keyBytes);
				KeyFactory pubKeyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
				Key publicKey = pubKeyFactory.generatePublic(pubKeySpec);
				key = publicKey;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} else {
			try {
				PKCS8EncodedKeySpec prKeySpec = new PKCS8EncodedKeySpec(keyBytes);
				KeyFactory pubKeyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
				Key privateKey = pubKeyFactory.generatePrivate(prKeySpec);
				key = privateKey;
			} catch (Exception e) {
				throw new RuntimeException(StringDecoder.decode(""), e);
			}
		}
		return newCipher(encrypt, key);
	}

	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable t) {
				// Do nothing.
			}
		}
	}

	public static void flushQuietly(OutputStream s) {
		if (s != null) {
			try {
				s.flush();
			} catch (Throwable t) {
				// Do nothing.
			}
		}
	}

	private void initStreams(Cipher keyCipher, Cipher symmetricCipher, byte[] header, OutputStream sink) throws Exception {
		boolean bufferingNeeded = (this.sourceType != SOURCE_BYTES);

		this.keyCipher = keyCipher;
		this.header = header;
		Key sessionKey = generateSessionKey();
		byte[] sessionKeyBlob = this.keyCipher.doFinal(sessionKey.getEncoded());

		this.sink = sink;

		this.countingStream = new ByteCountingStream(this.sink);
		this.rawOut = this.countingStream;

		StreamFormat.writeHeader(this.countingStream, this.header, sessionKeyBlob, compress);
		// Metadata length including this 4-byte length field.
		long metadataLength = this.countingStream.getCount() + 4;

		StreamCodec.writeInt(this.rawOut, (int) metadataLength);
		this.symmetricCipher = symmetricCipher;
		IvParameterSpec ivParams = new IvParameterSpec(StreamFormat.deriveIv(sessionKey.getEncoded()));
		this.symmetricCipher.init(Cipher.ENCRYPT_MODE, sessionKey, ivParams);

		this.cipherStream = new CipherOutputStream(this.countingStream, this.symmetricCipher);

		OutputStream channel = this.cipherStream;
		if (compress) {
			this.gzipStream = new GZIPOutputStream(this.cipherStream);
			channel = this.gzipStream;
			if (bufferingNeeded)
				channel = new BufferedOutputStream(this.gzipStream);
		} else {
			this.gzipStream = null;
			if (bufferingNeeded)
				channel = new BufferedOutputStream(this.cipherStream);
		}
		this.bufferedStream = channel;
		this.topStream = this.bufferedStream;
		this.dataOut = new DataOutputStream(this.topStream);
		if (CleanFlags.cancelled)
			Logger4.log(StringDecoder.decode("") + metadataLength);
	}

	public static boolean decryptStreamWithKeyString(InputStream in, long inSize, OutputStream out, String keyAsBase64) {
		PublicKey publicKey = null;
		try {
			X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(keyAsBase64, 0));
			KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(""));
			publicKey = kf.generatePublic(x509KeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return new DecryptionTask().decryptStream(in, inSize, out, publicKey);
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean decryptStream(InputStream in, long inSize, OutputStream out, Key key) throws Exception {
		try {
			return new DecryptionTask().decryptStream(in, inSize, out, key);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean verifyWithPrivateKeyString(String data, String signature, String signingPrivateKeyAsBase64) {
		PrivateKey privateKey = null;
		try {
			PKCS8EncodedKeySpec prKeySpec = new PKCS8EncodedKeySpec(Base64.decode(signingPrivateKeyAsBase64, 0));
			KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(""));
			privateKey = kf.generatePrivate(prKeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return verifySignature(data, signature, privateKey);
	}

	public static boolean verifySignature(String data, String signature, Key signingKey) {
		if (!isEmpty(data) && !isEmpty(signature) && signingKey != null) {
			try {
				return new CryptoStreamReader().verify(data, signature, signingKey);
			} catch (Exception exception) {
				exception.printStackTrace();
				return false;
			}
		}
		return false;
	}
	public static byte[] readHeader(InputStream sink) {
		StreamFormat.Header eh = null;
		try {
			eh = StreamFormat.readHeader(sink);
		} catch (Exception e) {
			if (CleanFlags.cancelled)
				Logger4.log(StringDecoder.decode("") + e);
		}
		return (eh == null) ? null : eh.keyHash;
	}

	public static int decryptStreamBytes(byte[] inArray, int inOffset, int inSize, byte[] outArray, int outOffset,
			int outSize, byte[] decryptPasswordHash, Cipher keyCipher, Cipher symmetricCipher, boolean xxx)
			throws Exception {
		BufferOutputStream out = new BufferOutputStream(outArray, outOffset, outSize);
		try {
			CryptoStreamWriter vsw = new CryptoStreamWriter(out, decryptPasswordHash, keyCipher, symmetricCipher, xxx);
			vsw.getDataOutput().write(inArray, inOffset, inSize);
			vsw.close();
			int result = out.getPosition();
			return result;
		} catch (Throwable th) {
			th.printStackTrace();
			throw new Exception(th);
		} finally {
			out.release(outArray);
		}
	}

	public static int decryptVerifiedStream(byte[] inArray, int inOffset, int inSize, byte[] outArray, int outOffset, int bufSize, byte[] signingPasswordHash, Cipher keyCipher, Cipher symmetricCipher, byte[] verifyAgainst) throws Exception {
		ByteArrayInputStream sink = new ByteArrayInputStream(inArray, inOffset, inSize);
		sink.mark(0);
		byte[] header = readHeader(sink);
		sink.reset();
		if (!Arrays.equals(signingPasswordHash, header))
			return -1;
		BufferOutputStream channel = new BufferOutputStream(outArray, outOffset, bufSize);
		try {
			CryptoStreamReader vsr = new CryptoStreamReader();
			boolean ok = vsr.decryptVerified(sink, inSize, channel, keyCipher, symmetricCipher, verifyAgainst);
			return ok ? channel.getPosition() : -1;
		} finally {
			channel.release(outArray);
		}
	}

	public static CryptoStreamWriter createCompressedFromKey(String filePath, String publicKeyString) {
		return createFromPublicKey(filePath, publicKeyString, true);
	}

	public DataOutput getDataOutput() {
		if (failed)
			return null;
		if (textWritten)
			throw new RuntimeException(StringDecoder.decode(""));
		written = true;
		return dataOut;
	}

	public void flushBuffers() {
		if (failed)
			return;
		if (dataOut != null) {
			long contentLength;
			flushQuietly(dataOut);
			flushQuietly(bufferedStream);
			flushQuietly(gzipStream);
			flushQuietly(cipherStream);
			contentLength = countingStream.getCount();
			if (contentLength > notifyThreshold) {
				if (callback != null)
					callback.onTick(contentLength);
			}
		}
	}

	public void close() {
		if (failed)
			return;
		flushBuffers();
		failed = true;
		dataOut = null;
		closeQuietly(topStream);
		closeQuietly(bufferedStream);
		closeQuietly(gzipStream);
		closeQuietly(cipherStream);
		long length = countingStream.getCount();
		if (CleanFlags.cancelled) {
			Logger4.log(StringDecoder.decode("") + length);
		}
		try {
			StreamFormat.writeTrailer(rawOut, countingStream.getChecksum(), countingStream.getCount());
		} catch (IOException e) {
			e.printStackTrace();
		}
		countingStream.finish();
		symmetricCipher = null;
		closeQuietly(countingStream);
		closeQuietly(sink);
		sink = null;
		countingStream = null;
		cipherStream = null;
		gzipStream = null;

		rawOut = null;
		topStream = null;
	}

	@Override
	public void finalize() throws Throwable {
		try {
			close();
		} catch (Throwable th) {
			th.printStackTrace();
		}
		super.finalize();
	}

	public TickListener setProgressCallback(long threshold, TickListener callback) {
		TickListener old = this.callback;
		if (threshold > 0 && callback != null) {
			this.notifyThreshold = threshold;
			this.callback = callback;
		}
		return old;
	}

	public boolean writeText(CharSequence text) {
		if (failed)
			return false;
		if (written)
			throw new RuntimeException(StringDecoder.decode(""));
		textWritten = true;
		try {
			StreamCodec.writeLine(dataOut, text);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public File getFile() {
		return file;
	}
}
