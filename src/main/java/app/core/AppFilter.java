package app.core;

import com.app.booster.app.BoostApplication;

/** Lets through the apps a user can open from the launcher. */
public class AppFilter {
    public static boolean accept(String packageName) {
        return IntentFactory.getLaunchIntent(BoostApplication.getInstance(), packageName) != null;
    }
}
