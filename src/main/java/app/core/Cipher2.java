package app.core;

/**
 * The cipher of an encrypted cache: each value is encrypted with a key derived from its storage key.
 */
public interface Cipher2 {

    byte[] encrypt(byte[] data, byte[] key);

    byte[] decrypt(byte[] data, byte[] key);
}
