package app.core;

/** The app's own identity. */
public class AppInfo3 {
    public static final String PACKAGE_NAME = "com.app.booster";
}
