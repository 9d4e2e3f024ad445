package app.core;

import android.content.Context;

import com.app.booster.app.BoostApplication;

/** The application context for code that has none at hand. */
public class AppContextHolder {

    public static Context getContext() {
        return BoostApplication.getInstance();
    }

    public static Context get() {
        return getContext();
    }
}
