package app.core;

import android.content.Context;
import android.content.Intent;

/** Intents the screens start. */
public class IntentFactory {
    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
