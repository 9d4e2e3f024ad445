package app.core;

public final class ModuleConfig {
    public static final String EMPTY_VALUE = null;
    public static final int SCHEMA_VERSION = 1;
    public static final String PREF_KEY = StringDecoder.decode("");
    public static final String PREF_FILE = StringDecoder.decode("");
    public static final String PREF_SUFFIX = StringDecoder.decode("");
    public static final boolean DEBUG = false;

}
