package app.core;

import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/** A cleaned notification; those of this run also keep the intent that opens them. */
public class NotificationRecords {
    private static final List<NotificationRecords> SAVED = new ArrayList<>();

    public String packageName;
    public String title;
    public String text;
    public long time;
    public PendingIntent contentIntent;

    public static NotificationRecords create(String packageName, String title, String text, long time) {
        NotificationRecords record = new NotificationRecords();
        record.packageName = packageName;
        record.title = title;
        record.text = text;
        record.time = time;
        return record;
    }

    public static void save(NotificationRecords record, StatusBarNotification sbn) {
        record.contentIntent = sbn.getNotification().contentIntent;
        synchronized (SAVED) {
            SAVED.add(record);
        }
    }

    /** The saved record of this package posted at this time, or null. */
    public static NotificationRecords find(String packageName, long time) {
        synchronized (SAVED) {
            for (NotificationRecords record : SAVED) {
                if (record.time == time && record.packageName.equals(packageName)) {
                    return record;
                }
            }
        }
        return null;
    }
}
