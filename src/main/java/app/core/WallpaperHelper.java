package app.core;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Sets the app's wallpaper and tells listeners whether it took. */
public class WallpaperHelper {

    public interface WallpaperListener {
        void onResult(boolean active);
    }

    private static final String KEY_SET = "wallpaper_set";
    private static final List<WallpaperListener> LISTENERS = new ArrayList<>();

    /** Sets the bitmap as the wallpaper; true when it was set. */
    public static boolean requestWallpaper(Activity activity, int requestCode, Bitmap bitmap) {
        boolean done;
        try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            done = true;
        } catch (Exception e) {
            done = false;
        }
        PrefsStore.getInstance().putBoolean(KEY_SET, done || isWallpaperSet());
        for (WallpaperListener listener : new ArrayList<>(LISTENERS)) {
            listener.onResult(done);
        }
        return done;
    }

    public static boolean isWallpaperSet() {
        return PrefsStore.getInstance().getBoolean(KEY_SET, false);
    }

    public static void addListener(WallpaperListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(WallpaperListener listener) {
        LISTENERS.remove(listener);
    }
}
