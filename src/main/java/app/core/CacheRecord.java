package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A cache rule row of the rule database: the folder, its app (encoded path), language uid and kind. */
public class CacheRecord {
    public int id;
    public long scanId;
    public String parentPath;
    public String path;
    public int index;
    public String extra;
    public String name;
    public long size;
    public int mode;
    public String encoded;
    public String group;
    public int uid;
    public int kind;
    public int groupId;
    public int flags;

    public static List<CacheRecord> fromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }
        List<CacheRecord> list = new ArrayList<>(cursor.getCount());
        int id = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int path = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int encoded = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int extra = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int uid = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int kind = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        while (cursor.moveToNext()) {
            CacheRecord record = new CacheRecord();
            record.id = cursor.getInt(id);
            record.path = cursor.getString(path);
            record.encoded = cursor.getString(encoded);
            record.extra = cursor.getString(extra);
            record.uid = cursor.getInt(uid);
            record.kind = cursor.getInt(kind);
            list.add(record);
        }
        return list;
    }
}
