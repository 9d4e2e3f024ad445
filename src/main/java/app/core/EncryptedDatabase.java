package app.core;

/**
 * The database that owns a DiskCache.
 */
public interface EncryptedDatabase {

    String getName();

    boolean isClosed();

    void awaitOpen();
}
