package app.core;

import android.util.Base64;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * The reading side of CryptoStreamWriter: decrypts a stream and checks it, and checks a signature of a text.
 */
public class CryptoStreamReader extends DecryptionTask {

    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    private static final String CONTENT_DIGEST = "SHA-1";

    /**
     * Checks a Base64 signature of the data: with a public key by verifying it, with a private key by signing the
     * data again and comparing.
     */
    public boolean verify(String data, String signature, Key signingKey) throws Exception {
        byte[] expected = Base64.decode(signature, 0);
        Signature signer = Signature.getInstance(SIGNATURE_ALGORITHM);
        if (signingKey instanceof PublicKey) {
            signer.initVerify((PublicKey) signingKey);
            signer.update(data.getBytes());
            return signer.verify(expected);
        }
        signer.initSign((PrivateKey) signingKey);
        signer.update(data.getBytes());
        return Arrays.equals(signer.sign(), expected);
    }

    /**
     * Decrypts the stream with the given ciphers and checks that the digest of the decrypted content is the
     * expected one.
     */
    public boolean decryptVerified(InputStream in, long inSize, OutputStream out, Cipher keyCipher, Cipher symmetricCipher,
            byte[] expectedDigest) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(CONTENT_DIGEST);
        boolean ok = decryptWithCiphers(in, inSize, new DigestOutputStream(out, digest), keyCipher, symmetricCipher, new byte[65536]);
        return ok && MessageDigest.isEqual(digest.digest(), expectedDigest);
    }
}
