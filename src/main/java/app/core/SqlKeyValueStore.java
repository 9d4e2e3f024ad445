package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Value storage in a single SQLite table row, selected by key.
 */
public class SqlKeyValueStore implements KeyValueStore {

    private DbHelper helper;

    public SqlKeyValueStore(Context context, String tableName,
                            String key) {
        helper = new DbHelper(context, tableName, key);
    }

    @Override
    public void clear(@NonNull String key) {
        helper.deleteKey(key);
    }

    @Override
    public int getInt(@NonNull String key, int defValue) {
        ContentValues data = helper.readValues();
        Integer v = data.getAsInteger(key);
        if (v == null) {
            return defValue;
        }
        return v;
    }

    @Override
    public void remove(@NonNull String key) {
        List<String> currentKeys = helper.readKeys();
        if (currentKeys.contains(key)) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), key);
        contentValues.put(StringDecoder.decode(""), 0);
        contentValues.put(StringDecoder.decode(""), "");
        contentValues.put(StringDecoder.decode(""), "");
        contentValues.put(StringDecoder.decode(""), 0);
        contentValues.put(StringDecoder.decode(""), 0);
        helper.insert(contentValues);
    }

    @Override
    public long getLong(@NonNull String key, long defValue) {
        ContentValues data = helper.readValues();
        Long v = data.getAsLong(key);
        if (v == null) {
            return defValue;
        }
        return v;
    }

    @Override
    @Nullable
    public String getString(@NonNull String key) {
        ContentValues data = helper.readValues();
        return data.getAsString(key);
    }

    @Override
    public boolean putLong(@NonNull String key, long value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        return helper.update(values);
    }

    @Override
    public boolean putInt(@NonNull String key, int value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        return helper.update(values);
    }

    @Override
    public boolean putString(@NonNull String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        return helper.update(values);
    }

    public class DbHelper extends SQLiteOpenHelper {
        private static final int DB_VERSION = 1;
        private final String[] COLUMNS = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),};
        private final String tableName;
        private final String key;
        private final String createSql;

        public DbHelper(Context context, String dbName, String key) {
            super(context, dbName, null, DB_VERSION);
            this.key = key;
            this.tableName = dbName;
            this.createSql = StringDecoder.decode("") + dbName + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("")
                    + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("")
                    + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("");
        }

        @NonNull
        public ContentValues readValues() {
            ContentValues data = new ContentValues();
            SQLiteDatabase sdb = null;
            Cursor cursor = null;
            try {
                sdb = getReadableDatabase();
                cursor = sdb.query(tableName, COLUMNS,
                        StringDecoder.decode(""), new String[]{key},
                        null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    data.put(StringDecoder.decode(""), cursor.getString(0));
                    data.put(StringDecoder.decode(""), cursor.getInt(1));
                    data.put(StringDecoder.decode(""), cursor.getString(2));
                    data.put(StringDecoder.decode(""), cursor.getString(3));
                    data.put(StringDecoder.decode(""), cursor.getInt(4));
                    data.put(StringDecoder.decode(""), cursor.getInt(5));
                }

            } catch (Exception e) {
                if (BuildConfig.brandMatchFlag){
                    Logger3.error(StringDecoder.decode("") + e);
                }
            } finally {
                FileUtils3.closeQuietly(cursor);
                FileUtils3.closeQuietly(sdb);
            }
            return data;
        }

        public void insert(ContentValues data) {
            SQLiteDatabase sdb = null;
            try {
                sdb = getWritableDatabase();
                sdb.insert(tableName, null, data);
            } catch (Exception e) {
                if (BuildConfig.brandMatchFlag){
                    Logger3.error(StringDecoder.decode("") + e);
                }
            } finally {
                FileUtils3.closeQuietly(sdb);
            }
        }

        public boolean update(ContentValues data) {
            SQLiteDatabase sdb = null;
            try {
                sdb = getWritableDatabase();
                return sdb.update(tableName, data,
                        StringDecoder.decode(""), new String[]{key}) > 0;
            } catch (Exception e) {
                if (BuildConfig.brandMatchFlag) {
                    Logger3.error(StringDecoder.decode("") + e);
                }
            } finally {
                FileUtils3.closeQuietly(sdb);
            }
            return false;
        }

        public void deleteKey(String key) {
            SQLiteDatabase sdb = null;
            try {
                sdb = getWritableDatabase();
                sdb.delete(tableName, StringDecoder.decode(""),
                        new String[]{String.valueOf(key)});
            } catch (Exception e) {
                if (BuildConfig.brandMatchFlag){
                    Logger3.error(StringDecoder.decode("") + e);
                }
            } finally {
                FileUtils3.closeQuietly(sdb);
            }
        }

        @NonNull
        public List<String> readKeys() {
            List<String> keys = new ArrayList<>();
            SQLiteDatabase sdb = null;
            Cursor cursor = null;
            try {
                sdb = getReadableDatabase();
                cursor = sdb.query(tableName, new String[]{StringDecoder.decode("")}, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        keys.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
                    } while (cursor.moveToNext());
                    cursor.close();
                }

            } catch (Exception e) {
                if (BuildConfig.brandMatchFlag){
                    Logger3.error(StringDecoder.decode("") + e);
                }
            } finally {
                FileUtils3.closeQuietly(cursor);
                FileUtils3.closeQuietly(sdb);
            }
            return keys;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            if (BuildConfig.brandMatchFlag){
                Logger3.info(StringDecoder.decode("") + tableName);
            }
            db.execSQL(this.createSql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (BuildConfig.brandMatchFlag) {
                Logger3.info(StringDecoder.decode("") + oldVersion + StringDecoder.decode("") + newVersion + StringDecoder.decode(""));
            }
            db.execSQL(StringDecoder.decode("") + tableName);
            db.execSQL(createSql);
        }
    }
}
