package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.service.NotificationMonitor;
import com.app.booster.service.NotificationMonitorTest;
import com.app.booster.ui.activity.DDCNotificationCleanActivity;
import com.app.booster.ui.activity.DDCNotificationManagerActivity;
import com.app.booster.ui.activity.DDCNotificationPermissionActivity;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerActivityTest {

    @Test
    public void withoutAccessTheGuideOpensFirstAndLeadsToTheSystemPage() {
        Application app = RuntimeEnvironment.getApplication();
        DDCNotificationManagerActivity activity =
                Robolectric.buildActivity(DDCNotificationManagerActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DDCNotificationPermissionActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<DDCNotificationPermissionActivity> guide =
                Robolectric.buildActivity(DDCNotificationPermissionActivity.class, next).setup();
        guide.get().findViewById(R.id.notification_access_btn).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(guide.get()).getNextStartedActivity().getAction());
        assertFalse(guide.get().isFinishing());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationMonitor.class.getName());
        guide.pause().resume();
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void listsTakenNotificationsPerAppAndCleansTheSelectedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMonitor monitor = listeningToAnEmptyChatApp(app);
        monitor.onNotificationPosted(NotificationMonitorTest.posted(app, "com.example.chat", 1, "Lunch?", 1000L), null);
        monitor.onNotificationPosted(NotificationMonitorTest.posted(app, "com.example.chat", 2, "Dinner?", 2000L), null);

        DDCNotificationManagerActivity activity =
                Robolectric.buildActivity(DDCNotificationManagerActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ExpandableListView list = activity.findViewById(R.id.notification_list);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        list.expandGroup(0);

        // unselect one of the two: the app's checkbox turns undecided
        View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        list.performItemClick(child, 1, 0);
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertNull(((IndeterminateCheckBox) group.findViewById(R.id.cb_switch)).getState());
        assertEquals("1/2", ((TextView) group.findViewById(R.id.tv_select_num)).getText().toString());

        activity.findViewById(R.id.notification_clean_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DDCNotificationCleanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, NotificationRepository.getInstance(app).getAll().size());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));

        DDCNotificationCleanActivity clean = Robolectric.buildActivity(DDCNotificationCleanActivity.class, next).setup().get();
        assertEquals(clean.getString(R.string.notifications_cleaned, 1),
                ((TextView) clean.findViewById(R.id.notification_count)).getText().toString());
    }

    @Test
    public void aNewNotificationKeepsTheOnesTheUserUnselected() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMonitor monitor = listeningToAnEmptyChatApp(app);
        monitor.onNotificationPosted(NotificationMonitorTest.posted(app, "com.example.chat", 1, "Lunch?", 1000L), null);

        DDCNotificationManagerActivity activity =
                Robolectric.buildActivity(DDCNotificationManagerActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.notification_list);
        list.expandGroup(0);
        list.performItemClick(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), 1, 0);
        monitor.onNotificationPosted(NotificationMonitorTest.posted(app, "com.example.chat", 2, "Dinner?", 2000L), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        activity.findViewById(R.id.notification_clean_btn).performClick();
        assertEquals(1, NotificationRepository.getInstance(app).getAll().size());
        assertEquals("Lunch?", NotificationRepository.getInstance(app).getAll().get(0).title);
    }

    /** The monitor on with its listener access, one launchable chat app and no stored notification. */
    private static NotificationMonitor listeningToAnEmptyChatApp(Application app) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationMonitor.class.getName());
        NotificationMonitorTest.installLaunchable(app, "com.example.chat");
        NotificationRepository.getInstance(app).deleteAll();
        return Robolectric.buildService(NotificationMonitor.class).create().get();
    }
}
