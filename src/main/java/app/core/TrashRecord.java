package app.core;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrashRecord {
    @TrashDBAnnotation(name = "a", type = ColumnType.IntData)
    public int id;
    @TrashDBAnnotation(name = "d", type = ColumnType.StringData)
    public String label;
    public String mark;
    public String group;
    @TrashDBAnnotation(name = "c", type = ColumnType.StringData)
    public String path;
    public int priority;
    public long size;
    @TrashDBAnnotation(name = "e", type = ColumnType.StringData)
    public String source;
    public int state = 1;
    @TrashDBAnnotation(name = "f", type = ColumnType.StringData)
    public String detail;
    @TrashDBAnnotation(name = "h", type = ColumnType.IntData)
    public int count;
    @TrashDBAnnotation(name = "i", type = ColumnType.LongData)
    public long lastModified;

    // Records accepted by the predicate are skipped.
    public static List<TrashRecord> fromCursor(Cursor cursor, Predicate2<TrashRecord> predicate2) {
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        ArrayList<TrashRecord> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            TrashRecord trashRecord = new TrashRecord();
            trashRecord.id = cursor.getInt(columnIndexOrThrow);
            trashRecord.path = cursor.getString(columnIndexOrThrow2);
            trashRecord.label = cursor.getString(columnIndexOrThrow3);
            trashRecord.source = cursor.getString(columnIndexOrThrow4);
            trashRecord.detail = cursor.getString(columnIndexOrThrow5);
            trashRecord.count = cursor.getInt(columnIndexOrThrow6);
            trashRecord.lastModified = cursor.getLong(columnIndexOrThrow7);
            if (predicate2 == null || !predicate2.test(trashRecord)) {
                arrayList.add(trashRecord);
            }
        }
        return arrayList;
    }

    public String[] getPathSegments() {
        return this.path.split(StringDecoder.decode(""));
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.path + '\'' + StringDecoder.decode("") + this.label + '\'' + StringDecoder.decode("") + this.source + '\'' + StringDecoder.decode("") + this.detail + '\'' + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.lastModified + StringDecoder.decode("") + this.mark + '\'' + StringDecoder.decode("") + this.state + StringDecoder.decode("") + this.size + StringDecoder.decode("") + this.priority + '}';
    }
}
