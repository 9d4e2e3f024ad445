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
    private static final String f = StringDecoder.decode("");

    public static final String g = StringDecoder.decode("");
    public static final String h = StringDecoder.decode("");
    public static final String i = StringDecoder.decode("");
    public static final String j = StringDecoder.decode("");
    public static final String k = StringDecoder.decode("");
    public static final String l = StringDecoder.decode("");
    public static final Long m = 2592000000L; // 30天

    private String[] d = {k, l, h};
    private String[] e = {StringDecoder.decode(""), StringDecoder.decode("")};

    private CacheStore.DbHelper dbHelper;
    private Context context;
    private String tableName;

    public CacheStore(Context context, String data) {
        this.dbHelper = new CacheStore.DbHelper(context, data);
        this.context = context;
        this.tableName = data;
    }

    public void a() {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis() - m)};
            database.delete(this.tableName, StringDecoder.decode(""), whereArgs);
        } catch (Exception exp) {
            if (AppConfig.DEBUG) {
                Log.e(f, StringDecoder.decode(""), exp);
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
    }

    public void b(CrashReport2 _crashReport, long cnt) {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] columns = new String[]{i};
            String[] values = new String[]{String.valueOf(cnt)};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            DatabaseUtils.updateValues(database, this.tableName, columns, values, d, whereArgs);
        } catch (Exception e) {
            if (AppConfig.DEBUG) {
                Log.e(f, StringDecoder.decode(""), e);
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
    }

    public boolean c(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        boolean flag = false;

        try {
            try {
                database = this.dbHelper.getWritableDatabase();
                DatabaseUtils.trimIfOverLimit(this.context, database, this.tableName, g);
                ContentValues values = new ContentValues();
                values.put(h, _crashReport.getName());
                values.put(i, 1);
                values.put(j, System.currentTimeMillis());
                values.put(k, _crashReport.getKey());
                values.put(l, _crashReport.getType());
                long rowId = database.insert(this.tableName, null, values);
                if (rowId >= 0L) {
                    flag = true;
                }
            } catch (SQLiteException exception) {
                if (AppConfig.DEBUG) {
                    Log.e(f, StringDecoder.decode(""));
                }
            }
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return flag;
    }

    public long d(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        long tl;
        try {
            database = this.dbHelper.getReadableDatabase();
            String[] columns = new String[]{i};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            tl = DatabaseUtils.queryLongColumns(database, this.tableName, columns, d, whereArgs);
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return tl;
    }

    public long e(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;

        long tl;
        try {
            database = this.dbHelper.getReadableDatabase();
            String[] columns = new String[]{j};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            tl = DatabaseUtils.queryLongColumns(database, this.tableName, columns, d, whereArgs);
        } finally {
            DatabaseUtils.closeQuietly(database);
        }
        return tl;
    }

    public void f(CrashReport2 _crashReport) {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            String[] values = new String[]{String.valueOf(0), String.valueOf(System.currentTimeMillis())};
            String[] whereArgs = new String[]{_crashReport.getKey(), String.valueOf(_crashReport.getType()), _crashReport.getName()};
            DatabaseUtils.updateValues(database, this.tableName, this.e, values, d, whereArgs);
        } catch (Exception exception) {
            if (AppConfig.DEBUG) {
                Log.e(f, StringDecoder.decode(""), exception);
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
                    + g + StringDecoder.decode("")
                    + h + StringDecoder.decode("")
                    + i + StringDecoder.decode("")
                    + j + StringDecoder.decode("")
                    + k + StringDecoder.decode("")
                    + l + StringDecoder.decode("");

            this.createIndexSql = StringDecoder.decode("")
                    + _dbName + StringDecoder.decode("")
                    + h + StringDecoder.decode("")
                    + k + StringDecoder.decode("")
                    + l + StringDecoder.decode("");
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
