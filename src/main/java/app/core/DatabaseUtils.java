package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Database utility class for cleaning SQLite databases.
 *
 * <p>This class provides helpers to check database size, clean oversized tables,
 * and perform safe query/update operations.
 */
public class DatabaseUtils {

    private static final String TAG = StringDecoder.decode("");

    /**
     * Gets the database file size.
     */
    public static int getFileSize(SQLiteDatabase db) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(new File(db.getPath()));
            return is.available();
        } catch (FileNotFoundException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            return 0;
        } catch (SecurityException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            return 0;
        } catch (NullPointerException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            return 0;
        } catch (IOException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            return 0;
        } catch (Exception e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            return 0;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        }
    }

    /**
     * Queries a long value from the database.
     */
    public static long queryLong(SQLiteDatabase db, String tblname, String nameCol) {
        long val = 0;
        Cursor c = null;
        try {
            c = db.query(tblname, new String[] { nameCol }, null, null, null, null,
                         nameCol + StringDecoder.decode(""), StringDecoder.decode(""));
            if (c != null) {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    val = c.getLong(0);
                }
            }
        } catch (SQLiteException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        } catch (Exception e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return val;
    }

    /**
     * Queries a long value from the database with multiple columns.
     */
    public static long queryLongColumns(SQLiteDatabase db, String tblname,
            String[] cols, String[] condCols, String[] values) {
        long val = -1;
        Cursor c = null;
        try {
            c = db.query(tblname, cols, joinConditions(condCols), values, null, null, null);
            if (c != null) {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    val = c.getLong(0);
                }
            }
        } catch (SQLiteException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        } catch (Exception e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return val;
    }

    private static String joinConditions(String[] condCols) {
        String cond = null;
        if (condCols.length > 0) {
            StringBuilder cs = new StringBuilder();
            boolean f = true;
            String sep = StringDecoder.decode("");
            for (String s : condCols) {
                if (f) {
                    f = false;
                } else {
                    cs.append(sep);
                }
                cs.append(s).append(StringDecoder.decode(""));
            }
            cond = cs.toString();
        }
        return cond;
    }

    /**
     * Trims the table if it exceeds the limit.
     */
    public static void trimIfOverLimit(Context ctx, SQLiteDatabase db, String tableName, String globalIdColumn) {
        int dbSize = getFileSize(db);
        int maxSize = DeviceInfo2.getDatabaseSizeLimit(ctx);
        if (dbSize > maxSize) {
            deleteRow(db, tableName, globalIdColumn, queryLong(db, tableName, globalIdColumn));
        }
    }

    /**
     * Deletes a row with the given ID.
     */
    public static void deleteRow(SQLiteDatabase db, String tblname, String globalIdColumn, long minId) {
        if (AppConfig.enabled) {
            Log.i(TAG, StringDecoder.decode("") + tblname +
                    StringDecoder.decode("") + minId + StringDecoder.decode(""));
        }
        try {
            db.delete(tblname, globalIdColumn + StringDecoder.decode(""), new String[] { String.valueOf(minId) });
        } catch (SQLiteException e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        } catch (Exception e) {
            if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode("") + tblname, e);
        }
    }

    /**
     * Updates values in the database.
     */
    public static void updateValues(SQLiteDatabase db, String tblName,
                                    String[] names, String[] values, String[] condCols, String[] updValues) {
        ContentValues recordChanged = new ContentValues();
        for (int j = 0; j < values.length; j++) {
            recordChanged.put(names[j], values[j]);
        }
        String cond = joinConditions(condCols);
        db.update(tblName, recordChanged, cond, updValues);
    }

    /**
     * Closes the database quietly.
     */
    public static void closeQuietly(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {
                if (AppConfig.DEBUG) Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
    }
}
