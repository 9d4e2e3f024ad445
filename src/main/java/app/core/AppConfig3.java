package app.core;

public final class AppConfig3 {
    public static final boolean DEBUG = false;
    public static final boolean ENABLED = true;
    public static final String KEY_PRIMARY = StringCodec.decode("");
    public static final String KEY_SECONDARY = StringCodec.decode("");
    public static final String KEY_TERTIARY = StringCodec.decode("");
    public static final String NULL_VALUE = null;
    public static final int VERSION = 1;
}
