package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 缓存存储
 */

public final class CacheStore {
    private static final String TAG = StringDecoder.decode("");

    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_NAME = StringDecoder.decode("");
    public static final String COLUMN_COUNT = StringDecoder.decode("");
    public static final String COLUMN_TIME = StringDecoder.decode("");
    public static final String COLUMN_KEY = StringDecoder.decode("");
    public static final String COLUMN_TYPE = StringDecoder.decode("");
    public static final Long MAX_AGE_MS = 2592000000L; // 30天

    private String[] keyColumns = {COLUMN_KEY, COLUMN_TYPE, COLUMN_NAME};
    private String[] resetColumns = {StringDecoder.decode(""), StringDecoder.decode("")};

    private CacheStore.DbHelper dbHelper;
    private Context context;
    private String tableName;

    public CacheStore(Context context, String data) {
        this.dbHelper = new CacheStore.DbHelper(context, data);
        this.context = context;
        this.tableName = data;
    }

    public void deleteOld() {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis() - MAX_AGE_MS)};
            database.delete(this.tableName, StringDecoder.decode(""), whereArgs);
        } catch (Exception exp) {
            if (AppConfig.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), exp);
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
    }

    public void setCount(CrashReport2 _crashReport, long cnt) {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] columns = new String[]{COLUMN_COUNT};
            String[] values = new String[]{String.valueOf(cnt)};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            DatabaseUtils.updateValues(database, this.tableName, columns, values, keyColumns, whereArgs);
        } catch (Exception e) {
            if (AppConfig.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
    }

    public boolean insert(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        boolean flag = false;

        try {
            try {
                database = this.dbHelper.getWritableDatabase();
                DatabaseUtils.trimIfOverLimit(this.context, database, this.tableName, COLUMN_ID);
                ContentValues values = new ContentValues();
                values.put(COLUMN_NAME, _crashReport.getName());
                values.put(COLUMN_COUNT, 1);
                values.put(COLUMN_TIME, System.currentTimeMillis());
                values.put(COLUMN_KEY, _crashReport.getKey());
                values.put(COLUMN_TYPE, _crashReport.getType());
                long rowId = database.insert(this.tableName, null, values);
                if (rowId >= 0L) {
                    flag = true;
                }
            } catch (SQLiteException exception) {
                if (AppConfig.DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""));
                }
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return flag;
    }

    public long getCount(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        long tl;
        try {
            database = this.dbHelper.getReadableDatabase();
            String[] columns = new String[]{COLUMN_COUNT};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            tl = DatabaseUtils.queryLongColumns(database, this.tableName, columns, keyColumns, whereArgs);
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return tl;
    }

    public long getTime(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;

        long tl;
        try {
            database = this.dbHelper.getReadableDatabase();
            String[] columns = new String[]{COLUMN_TIME};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            tl = DatabaseUtils.queryLongColumns(database, this.tableName, columns, keyColumns, whereArgs);
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return tl;
    }

    public void reset(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] values = new String[]{String.valueOf(0), String.valueOf(System.currentTimeMillis())};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            DatabaseUtils.updateValues(database, this.tableName, this.resetColumns, values, keyColumns, whereArgs);
        } catch (Exception exception) {
            if (AppConfig.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), exception);
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
    }

    /**
     * sqlite存储: 列名称 及 列描述
     */
    public class DbHelper extends SQLiteOpenHelper {

        private final String LOG_TAG = StringDecoder.decode("");
        private static final int DATABASE_VERSION = 2;

        private String databaseName;
        private String createTableSql;
        private String createIndexSql;

        public DbHelper(Context _context, String _dbName) {
            super(_context, _dbName, null, DATABASE_VERSION);

            this.databaseName = _dbName;
            this.createTableSql = StringDecoder.decode("")
                    + _dbName + StringDecoder.decode("")
                    + COLUMN_ID + StringDecoder.decode("")
                    + COLUMN_NAME + StringDecoder.decode("")
                    + COLUMN_COUNT + StringDecoder.decode("")
                    + COLUMN_TIME + StringDecoder.decode("")
                    + COLUMN_KEY + StringDecoder.decode("")
                    + COLUMN_TYPE + StringDecoder.decode("");

            this.createIndexSql = StringDecoder.decode("")
                    + _dbName + StringDecoder.decode("")
                    + COLUMN_NAME + StringDecoder.decode("")
                    + COLUMN_KEY + StringDecoder.decode("")
                    + COLUMN_TYPE + StringDecoder.decode("");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            if (AppConfig.enabled) {
                Log.i(LOG_TAG, this.createTableSql);
            }

            db.execSQL(this.createTableSql);
            db.execSQL(this.createIndexSql);
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (AppConfig.enabled) {
                Log.i(LOG_TAG,
                        StringDecoder.decode("")
                                + oldVersion + StringDecoder.decode("")
                                + newVersion + StringDecoder.decode("")
                );
            }

            db.execSQL(StringDecoder.decode("") + this.databaseName);
            db.execSQL(this.createTableSql);
            db.execSQL(this.createIndexSql);
        }
    }
}
