package app.core;

import android.content.Context;
import android.content.Intent;

/** Intents the screens start. */
public class IntentFactory {
    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** This app's page in the system settings. */
    public static Intent appSettingsIntent(String packageName) {
        return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", packageName, null));
    }
}
