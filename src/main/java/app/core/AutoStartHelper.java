package app.core;

import android.app.Activity;

/** Opens the page where the user lets the app start on its own: the app's page in the system settings. */
public class AutoStartHelper {

    public static void openAutoStartSettings(Activity activity) {
        activity.startActivity(IntentFactory.createAppSettingsIntent(activity.getPackageName()));
    }
}
