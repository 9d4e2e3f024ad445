package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The build's switches (logs off in a release build) and the address of the app's own server. */
public class AppConfig {
    public static boolean DEBUG = false;
    public static boolean enabled = false;
    public static boolean initialized = false;
    public static boolean errorsEnabled = false;
    public static boolean isNetworkType = false;
    public static boolean isRelease = true;
    /** True when ads are loaded directly, without the preload path. */
    public static boolean adDisabled = false;
    /** The server's base address; a setting, so that a run can point it elsewhere. */
    public static String serverUrl = StringDecoder.decode("");

    /** The address of the path on the app's server. */
    public static String buildQuery(String path, Context context) {
        return serverUrl + path;
    }

    /** Commits the editor, ignoring a failure. */
    public static void commitQuietly(SharedPreferences.Editor editor) {
        try {
            editor.commit();
        } catch (Exception ignored) {
        }
    }
}
