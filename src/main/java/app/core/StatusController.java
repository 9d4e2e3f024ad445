package app.core;

import android.content.Context;

/**
 * Whether app lock is on: it is while at least one app is locked.
 */
public class StatusController {

    public static boolean isEnabled(Context context) {
        return SettingsStore.hasAnyKeys(context);
    }
}
