package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A package row of the rule database (encoded name, kind). */
public class PackageRecord {
    public String packageName;
    public String encoded;
    public int kind;

    public static List<PackageRecord> fromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return Collections.emptyList();
        }
        List<PackageRecord> list = new ArrayList<>(cursor.getCount());
        int encoded = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        int kind = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
        while (cursor.moveToNext()) {
            PackageRecord record = new PackageRecord();
            record.encoded = cursor.getString(encoded);
            record.kind = cursor.getInt(kind);
            list.add(record);
        }
        return list;
    }
}
