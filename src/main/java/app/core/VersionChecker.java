package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Run at launch when the SDK asks for it: notes a change of the app's version and reports it. */
public class VersionChecker implements Runnable {
    private static final String PREFS_NAME = "version_check";
    private final Context context;

    public VersionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        int current = DeviceInfo.getVersionCode(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (current != prefs.getInt("version", -1)) {
            prefs.edit().putInt("version", current).apply();
            EventReporter.getInstance(context).sendNumber("version", current);
        }
    }
}
