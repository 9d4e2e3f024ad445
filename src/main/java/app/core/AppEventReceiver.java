package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told by the network check that the app's "active" state was reset; keeps PrefsStore2 in step. */
public class AppEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PrefsStore2.setActive(context, false);
    }
}
