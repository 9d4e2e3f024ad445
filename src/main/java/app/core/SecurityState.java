package app.core;

/** The network check's verdict, handed to the result page by its key. */
public enum SecurityState {
    Safe("safe"), Unavailable("unavailable"), Unencrypted("unencrypted");

    public final String key;

    SecurityState(String key) {
        this.key = key;
    }
}
