package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PeriodicTaskTest {

    @Test
    public void theResetBroadcastSchedulesTheHourlyCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as SecurityScanActivity sends it: hidden action, a String extra under the hidden key
        app.sendBroadcast(new Intent(app, AppEventReceiver.class).setAction("").putExtra("", ""));
        shadowOf(Looper.getMainLooper()).idle();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > SystemClock.elapsedRealtime());
        Intent check = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PeriodicTaskReceiver.class.getName(), check.getComponent().getClassName());
        app.getPackageManager().getReceiverInfo(check.getComponent(), 0); // declared in the manifest

        // restricted until consent, and the time window has hidden bounds: the receiver never finds the check due
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, AppPrefs2.getLastCheckTime());
    }
}
