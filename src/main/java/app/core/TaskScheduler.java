package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.app.booster.app.BoostApplication;

/** Schedules the periodic check: an alarm that sends {@link PeriodicTaskReceiver} its action. */
public class TaskScheduler {

    private static final long INTERVAL = AlarmManager.INTERVAL_HOUR;
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Sets the check to run hourly, the first one at once when {@code now}, else after an hour. */
    public void scheduleCheck(boolean now) {
        Context context = BoostApplication.getInstance();
        Intent intent = new Intent(context, PeriodicTaskReceiver.class).setAction(StringDecoder.decode(""));
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + (now ? 0 : INTERVAL), INTERVAL, pending);
    }
}
