package app.core;

import android.content.Context;
import android.content.Intent;

/** Takes the app's reschedule broadcast (handled by {@link ActionReceiver}); other actions are ignored. */
public class AppEventReceiver extends ActionReceiver {

    @Override
    public void onAction(Context context, Intent intent) {
    }
}
