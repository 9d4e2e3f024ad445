package com.app.booster.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;
import java.util.List;

import app.core.AppPreferences;
import app.core.NotificationRecords;
import app.core.NotificationRepository;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorTest {

    /** Installs a launchable app, as a chat app the user has. */
    public static void installLaunchable(Application app, String pkg) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** A notification as the system hands it to the listener; the code reads title and text under the key "". */
    public static StatusBarNotification posted(Application app, String pkg, int id, String text, long time) {
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        n.extras.putString("", text);
        return new StatusBarNotification(pkg, pkg, id, null, 10123, 0, n, Process.myUserHandle(), null, time);
    }

    @Test
    public void takesAwayAnotherAppsNotificationButLeavesWhitelistedAppsAlone() {
        Application app = RuntimeEnvironment.getApplication();
        installLaunchable(app, "com.example.chat");
        installLaunchable(app, "com.example.bank");
        NotificationRepository.getInstance(app).deleteAll();
        AppPreferences.getInstance().setExcludedNotificationPackages(Collections.singleton("com.example.bank"));
        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();

        monitor.onNotificationPosted(posted(app, "com.example.chat", 7, "Lunch at noon?", 1000L), null);
        monitor.onNotificationPosted(posted(app, "com.example.bank", 8, "Your code is 1234", 2000L), null);

        List<NotificationRecords> stored = NotificationRepository.getInstance(app).getAll();
        assertEquals(1, stored.size());
        assertEquals("com.example.chat", stored.get(0).packageName);
        assertEquals("Lunch at noon?", stored.get(0).title);
        assertEquals(1, AppPreferences.getInstance().getCleanedNotificationCount());
        assertEquals(1, AppPreferences.getInstance().getCleanedNotifications().size());
        assertEquals("com.example.chat", NotificationRecords.find("com.example.chat", 1000L).packageName);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(NotificationMonitor.ACTION_NOTIFICATION_POSTED, sent.get(0).getAction());
        assertEquals(app.getPackageName(), sent.get(0).getPackage());

        AppPreferences.getInstance().setNotificationCleanEnabled(false);
        monitor.onNotificationPosted(posted(app, "com.example.chat", 9, "Still there?", 3000L), null);
        assertEquals(1, NotificationRepository.getInstance(app).getAll().size());
    }
}
