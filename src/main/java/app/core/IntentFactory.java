package app.core;

import android.content.Context;
import android.content.Intent;

/** Intents the screens start. */
public class IntentFactory {
    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** The system settings page of an app (where its permissions are granted). */
    public static Intent createAppSettingsIntent(String packageName) {
        return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", packageName, null));
    }
}
