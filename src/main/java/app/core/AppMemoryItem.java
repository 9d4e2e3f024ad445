package app.core;

import android.app.ActivityManager;
import android.content.Context;

/** A running app and the memory it holds (size); clearing it stops the app's background processes. */
public class AppMemoryItem extends BaseRecord {
    private final transient Context context;

    public AppMemoryItem(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void clear() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(name);
        cleared = true;
    }
}
