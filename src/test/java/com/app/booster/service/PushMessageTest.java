package com.app.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.app.booster.ui.activity.DDCMipushTestActivity;
import com.app.booster.ui.activity.DDCMyPushWebActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPushBecomesANotificationThatOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String body = "{\"body\":{\"title\":\"Hello\",\"url\":\"http://127.0.0.1/page\"}}";
        new UmengNotificationService().onMessage(app, new Intent().putExtra(StringDecoder.decode(""), body));
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(MyUMNotificationService.class.getName(), serviceIntent.getComponent().getClassName());

        Robolectric.buildService(MyUMNotificationService.class, serviceIntent).create().startCommand(0, 1);
        // target SDK 34: the foreground service declares its type, with its permission and the notifications'
        PackageManager pm = app.getPackageManager();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                pm.getServiceInfo(serviceIntent.getComponent(), 0).getForegroundServiceType());
        assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC, Manifest.permission.POST_NOTIFICATIONS)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DDCMipushTestActivity.class.getName(), open.getComponent().getClassName());

        DDCMipushTestActivity page = Robolectric.buildActivity(DDCMipushTestActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(DDCMyPushWebActivity.class.getName(), web.getComponent().getClassName());
    }
}
