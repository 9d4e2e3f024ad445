package app.core;

/**
 * Debug switch of the blob cache: when on, its caught exceptions are printed.
 */
public final class CacheSettings {

    public static boolean debug = false;

    private CacheSettings() {
    }
}
