package app.core;

public final class BuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String PACKAGE_NAME = "com.fl.libray.common.util";
  public static final String BUILD_TYPE = "release";
  public static final boolean brandMatches = DEBUG_ENABLED;
  public static final boolean brandMatchFlag = DEBUG_ENABLED;
}
