package app.core;

/**
 * Application constants.
 */
public final class AppConstants8 {

    public static final boolean DEBUG = false;
    public static final String PREF_NAME = StringDecoder.decode("");
    public static final String DEFAULT_VALUE = null;

    public static final String CHANNEL_ID = StringDecoder.decode("");
    public static final String API_KEY = StringDecoder.decode("");

    /**
     * 版本号
     */
    public static final int VERSION = 1;
}
