package com.app.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCMipushTestActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.StringDecoder;

/** Shows a received push message as a notification; tapping it opens the message's page. */
public class MyUMNotificationService extends Service {

    private static final String CHANNEL_ID = "push";
    private static final int NOTIFICATION_ID = 2001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String message = intent == null ? null : intent.getStringExtra(StringDecoder.decode(""));
        UMessage push;
        try {
            push = new UMessage(new JSONObject(message == null ? "{}" : message));
        } catch (JSONException e) {
            push = new UMessage(new JSONObject());
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteViews content = new RemoteViews(getPackageName(), R.layout.layout_news_notification_miui);
        content.setTextViewText(R.id.tv_title, push.title);
        content.setTextViewText(R.id.tv_content, push.text);
        Intent open = new Intent(this, DDCMipushTestActivity.class)
                .putExtra(StringDecoder.decode(""), message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(push.title)
                .setCustomContentView(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        stopForeground(false);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
