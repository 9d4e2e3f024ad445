package app.core;

/**
 * A streaming cipher: input is fed in with encrypt or decrypt (a length of -1 ends the stream), and the output
 * that is ready is read out.
 */
public interface BlockCipher {

    int getOutputSize();

    int readOutput(byte[] out, int off, int len);

    void encrypt(byte[] in, int off, int len);

    void decrypt(byte[] in, int off, int len);
}
