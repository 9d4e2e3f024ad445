package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The ad SDK's view of the application: its context, its main-thread handler and whether it logs for debugging. */
public final class AppContext {
    private static Handler mainHandler;

    private AppContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG_ENABLED;
    }
}
