package app.core;

/** Debug log of the video feed's ads. */
public class AdLogger2 {
    private static final String TAG = "VideoAd";

    public static void d(String msg) {
        AppLog.debug(TAG, msg);
    }
}
