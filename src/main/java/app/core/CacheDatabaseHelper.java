package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite database of the blob caches: one table per cache, made on demand with a key and a value column whose
 * names BlobCache derives from the table name.
 */
public class CacheDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    public CacheDatabaseHelper(Context context, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createTablesFor(SQLiteDatabase db, String tableName) {
        String keyColumn = CryptoUtils.hashString(tableName + StringDecoder.decode(""));
        String valueColumn = CryptoUtils.hashString(tableName + StringDecoder.decode(""));
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        db.execSQL("CREATE TABLE " + tableName + " (" + keyColumn + " TEXT PRIMARY KEY, " + valueColumn + " BLOB)");
    }
}
