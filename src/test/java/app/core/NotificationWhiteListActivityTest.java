package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import com.app.booster.R;
import com.app.booster.service.NotificationMonitor;
import com.app.booster.service.NotificationMonitorTest;
import com.app.booster.ui.activity.DDCNotificationWhiteListActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationWhiteListActivityTest {

    @Test
    public void switchingAnAppOnKeepsItsNotificationsAndTheMasterSwitchStopsTheCleaner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMonitorTest.installLaunchable(app, "com.example.bank");
        NotificationRepository.getInstance(app).deleteAll();
        DDCNotificationWhiteListActivity activity =
                Robolectric.buildActivity(DDCNotificationWhiteListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.notification_white_list);
        for (int i = 0; i < 50 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(AppPreferences.getInstance().getExcludedNotificationPackages().contains("com.example.bank"));
        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();
        monitor.onNotificationPosted(NotificationMonitorTest.posted(app, "com.example.bank", 1, "Your code", 1L), null);
        assertEquals(0, NotificationRepository.getInstance(app).getAll().size());

        SwitchMaterial master = activity.findViewById(R.id.sc_switch);
        assertTrue(master.isChecked());
        master.setChecked(false);
        assertFalse(AppPreferences.getInstance().isNotificationCleanEnabled());
    }
}
