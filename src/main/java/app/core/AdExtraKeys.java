package app.core;

/** The keys of the extras map that comes with an ad request. */
public final class AdExtraKeys {
    public static final String KEY_ALLOW_REPEAT = StringDecoder.decode("");
    public static final String KEY_VIEW_DATA = StringDecoder.decode("");

    private AdExtraKeys() {
    }
}
