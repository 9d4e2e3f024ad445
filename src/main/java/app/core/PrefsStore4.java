package app.core;

/** The same settings store as {@link PrefsStore}, under the name the ad frequency control uses. */
public class PrefsStore4 extends PrefsStore {

    private PrefsStore4() {
        super(null);
    }
}
