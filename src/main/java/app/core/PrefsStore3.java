package app.core;

/** The same settings store as {@link PrefsStore}, under the name some callers use. */
public class PrefsStore3 extends PrefsStore {

    private PrefsStore3() {
        super(null);
    }
}
