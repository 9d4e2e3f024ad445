package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Broadcast receiver that handles one action itself and passes every other one to onAction
public abstract class ActionReceiver extends BroadcastReceiver {

    public abstract void onAction(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (StringDecoder.decode("").equals(intent.getAction())) {
            boolean booleanExtra = intent.getBooleanExtra(StringDecoder.decode(""), true);
            TaskScheduler.getInstance().scheduleCheck(!booleanExtra);
        } else {
            onAction(context, intent);
        }
    }
}
