package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The notifications the cleaner has taken away, newest first; the notification manager lists them. */
public class NotificationRepository extends SQLiteOpenHelper {
    private static final String TABLE = "notifications";
    private static NotificationRepository instance;

    private NotificationRepository(Context context) {
        super(context, "notifications.db", null, 1);
    }

    public static synchronized NotificationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationRepository(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, notification_id INTEGER,"
                   + " package_name TEXT, title TEXT, text TEXT, post_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(int id, String packageName, String title, String text, long time) {
        ContentValues values = new ContentValues();
        values.put("notification_id", id);
        values.put("package_name", packageName);
        values.put("title", title);
        values.put("text", text);
        values.put("post_time", time);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public List<NotificationRecords> getAll() {
        List<NotificationRecords> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, new String[] {"package_name", "title", "text", "post_time"},
                                                    null, null, null, null, "post_time DESC")) {
            while (c.moveToNext()) {
                list.add(NotificationRecords.create(c.getString(0), c.getString(1), c.getString(2), c.getLong(3)));
            }
        }
        return list;
    }

    public void delete(String packageName, long time) {
        getWritableDatabase().delete(TABLE, "package_name = ? AND post_time = ?",
                                     new String[] {packageName, String.valueOf(time)});
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
