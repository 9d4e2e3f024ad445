package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecordDatabase extends SQLiteOpenHelper {
  private static final String TAG = StringDecoder.decode("");

  private static final int DATABASE_VERSION = 6;

  private static final long RETENTION_MS = 14L * 24 * 60 * 60 * 1000L;

  private static final String COL_ID = StringDecoder.decode("");
  private static final String COL_NAME = StringDecoder.decode("");
  private static final String COL_TYPE = StringDecoder.decode("");
  private static final String COL_STATUS = StringDecoder.decode("");
  private static final String COL_VALUE = StringDecoder.decode("");
  private static final String COL_DAY = StringDecoder.decode("");
  private static final String COL_CREATED_AT = StringDecoder.decode("");
  private static final String COL_UPDATED_AT = StringDecoder.decode("");
  private static final String COL_EXTRA = StringDecoder.decode("");
  private static final String COL_FLAG_A = StringDecoder.decode("");
  private static final String COL_FLAG_B = StringDecoder.decode("");

  private static final String[] COLUMNS = {
      COL_ID, COL_NAME, COL_TYPE, COL_STATUS, COL_VALUE, COL_CREATED_AT, COL_UPDATED_AT, COL_EXTRA, COL_FLAG_B
  };

  private final Context context;
  private final String tableName;
  private final ReentrantLock dbLock = new ReentrantLock();
  private final String createSql;

  private volatile SQLiteDatabase database;

  public RecordDatabase(Context context, String tableName) {
    super(context, tableName, null, DATABASE_VERSION);
    this.context = context;
    this.tableName = tableName;
    this.createSql = StringDecoder.decode("") + tableName + StringDecoder.decode("")
          + COL_NAME + StringDecoder.decode("") + COL_TYPE + StringDecoder.decode("")
          + COL_STATUS + StringDecoder.decode("") + COL_VALUE + StringDecoder.decode("") + COL_DAY + StringDecoder.decode("")
          + COL_CREATED_AT + StringDecoder.decode("") + COL_UPDATED_AT + StringDecoder.decode("") + COL_EXTRA + StringDecoder.decode("")
          + COL_FLAG_A + StringDecoder.decode("") + COL_FLAG_B + StringDecoder.decode("");
  }

  public void lock() {
    this.dbLock.lock();
  }
  
  public void unlock() {
    this.dbLock.unlock();
  }

  private SQLiteDatabase openDatabase() {
    this.lock();
    try {
      if (this.database == null || !this.database.isOpen()) {
        this.database = this.getWritableDatabase();
      }
    } finally {
      this.unlock();
    }
    return database;
  }

  private Long queryFirstId() {
    Long firstId = null;
    Cursor cursor = null;
    try {
      cursor = this.openDatabase().query(
          this.tableName,
          new String[] {COL_ID},
          null, null,
          null, null,
          null,
          StringDecoder.decode("")
      );
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        firstId = cursor.getLong(0);
      }
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName, e);
      }
    } finally {
      if (cursor != null) cursor.close();
    }
    return firstId;
  }

  private void deleteRecord(Long id) {
    if (id == null) {
      return;
    }

    if (AppConfig.enabled) {
      Log.i(TAG, StringDecoder.decode("") + id + StringDecoder.decode("") + this.tableName);
    }

    try {
      this.openDatabase().delete(
          this.tableName,
          StringDecoder.decode(""),
          new String[] {String.valueOf(id)}
      );
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName, e);
      }
    }
  }

  private void deleteWhere(String whereClause, String[] whereArgs) {
    try {
      int rows = this.openDatabase().delete(
          this.tableName,
          whereClause,
          whereArgs
      );

      if (AppConfig.enabled) {
        Log.i(TAG, String.format(StringDecoder.decode(""), rows, whereClause, this.tableName));
      }
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
  }

  private void deleteExpired() {
    this.deleteWhere(StringDecoder.decode(""), new String[] {String.valueOf(AppUtils.toSeconds(System.currentTimeMillis() - RETENTION_MS))});
  }

  public void deleteById(int id) {
    try {
      this.openDatabase().delete(
          this.tableName,
          StringDecoder.decode(""),
          new String[] {String.valueOf(id)}
      );
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName);
      }
    }
  }

  public void deleteOlderThan(long timestamp) {
    if (timestamp <= 0) {
      this.deleteWhere(null, null);
    } else {
      if (AppConfig.enabled) {
        Log.i(TAG, String.format(StringDecoder.decode(""), timestamp, this.tableName));
      }
      this.deleteWhere(StringDecoder.decode(""), new String[] {String.valueOf(timestamp)});
    }
  }

  public String queryStringValue(String name, Date date, String type) {
    long day = AppUtils.toEpochDay(date.getTime());
    String value = null;
    Cursor cursor = null;
    try {
      cursor = this.openDatabase().query(
          this.tableName,
          new String[] {COL_VALUE},
          StringDecoder.decode(""),
          new String[] {name, String.valueOf(day), type},
          null, null,
          null
      );
      int count = cursor.getCount();
      if (count > 0) {
        cursor.moveToFirst();
        value = cursor.getString(0);
      }
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName, e);
      }
    } finally {
      if (cursor != null) cursor.close();
    }
    return value;
  }

  public boolean insertRecord(String name, int type, int status, String value, Date date, String extra, int flagA, int flagB) {
    try {
      SQLiteDatabase db = this.openDatabase();

      int size = DatabaseUtils.getFileSize(db);
      long dbSize = DeviceInfo2.getDatabaseSizeLimit(this.context);
      if (AppConfig.enabled) {
        Log.i(TAG, String.format(StringDecoder.decode(""), this.tableName, db.getPath(), size, dbSize));
      }

      // Drop the oldest row once the database exceeds its size limit.
      if (size > dbSize) {
        Long firstId = this.queryFirstId();
        this.deleteRecord(firstId);
      }

      long day = AppUtils.toEpochDay(date.getTime());

      ContentValues contentValues = new ContentValues();
      contentValues.put(COL_NAME, name);
      contentValues.put(COL_TYPE, type);
      contentValues.put(COL_STATUS, status);
      contentValues.put(COL_VALUE, value);
      contentValues.put(COL_DAY, day);
      contentValues.put(COL_CREATED_AT, AppUtils.toSeconds(date.getTime()));
      contentValues.put(COL_UPDATED_AT, AppUtils.toSeconds(date.getTime()));
      contentValues.put(COL_EXTRA, extra);
      contentValues.put(COL_FLAG_A, flagA);
      contentValues.put(COL_FLAG_B, flagB);

      long id = db.insert(this.tableName, null, contentValues);
      return id >= 0;
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName, e);
      }
    }
    return false;
  }

  public boolean updateRecord(String name, String value, Date date, String type) {
    try {
      SQLiteDatabase db = this.openDatabase();
      if (AppConfig.enabled) {
        int size = DatabaseUtils.getFileSize(db);
        long dbSize = DeviceInfo2.getDatabaseSizeLimit(this.context);
        Log.i(TAG, StringDecoder.decode("") + this.tableName + StringDecoder.decode("") + db.getPath()
              + StringDecoder.decode("") + size + StringDecoder.decode("") + dbSize + StringDecoder.decode(""));
      }

      long day = AppUtils.toEpochDay(date.getTime());

      ContentValues contentValues = new ContentValues();
      contentValues.put(COL_VALUE, value);
      contentValues.put(COL_UPDATED_AT, AppUtils.toSeconds(date.getTime()));

      long rows = db.update(
          this.tableName,
          contentValues,
          StringDecoder.decode(""),
          new String[] {name, String.valueOf(day), type}
      );

      return rows > 0;
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode("") + this.tableName, e);
      }
    }
    return false;
  }

  public boolean isEmpty() {
    Cursor cursor = null;
    try {
      cursor = this.openDatabase().query(
          this.tableName,
          null,
          null, null,
          null, null,
          null,
          StringDecoder.decode("")
      );

      int count = cursor.getCount();
      return count == 0;
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
      return true;
    } finally {
      if (cursor != null) cursor.close();
    }
  }

  public RecordBatch queryRecords(int size) {
    this.deleteExpired();
    String limit = null;
    if (size > 0) {
      limit = String.valueOf(size);
    }
    return this.queryBatch(null, null, limit);
  }

  private RecordBatch queryBatch(String selection, String[] selectionArgs, String limit) {
    Cursor cursor = null;
    long maxId = 0;
    int count = 0;
    JSONArray rows = new JSONArray();
    try {
      cursor = this.openDatabase().query(
          this.tableName,
          COLUMNS,
          selection,
          selectionArgs,
          null, null,
          StringDecoder.decode(""),
          limit
      );

      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        do {
          maxId = cursor.getLong(0);

          try {

            JSONObject row = new JSONObject();
            String name = cursor.getString(1);
            int type = cursor.getInt(2);
            int status = cursor.getInt(3);
            String value = cursor.getString(4);
            long createdAt = cursor.getLong(5);
            Long updatedAt = cursor.isNull(6) ? null : cursor.getLong(6);
            String extra = cursor.getString(7);

            row.put(COL_NAME, name);
            row.put(COL_TYPE, type);
            row.put(COL_STATUS, status);
            row.put(COL_CREATED_AT, createdAt);
            if (updatedAt != null) {
              row.put(COL_UPDATED_AT, updatedAt);
            }
            row.put(COL_VALUE, value);
            row.put(COL_EXTRA, extra);

            rows.put(row);
            count += 1;

          } catch (Exception e) {
            // A row that cannot be read is removed.
            this.deleteRecord(maxId);
          }

        } while (cursor.moveToNext());
      }

      if (AppConfig.enabled) {
        Log.i(TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + tableName
              + StringDecoder.decode("") + maxId + StringDecoder.decode(""));
      }
    } catch (Exception e) {
      if (AppConfig.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
      return null;
    } finally {
      if (cursor != null) cursor.close();
    }

    if (count == 0) {
      return null;
    }

    return new RecordBatch(rows, maxId);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(this.createSql);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion < 6 && newVersion >= 6) {
      String sql = StringDecoder.decode("") + this.tableName + StringDecoder.decode("") + COL_FLAG_B + StringDecoder.decode("");
      if (AppConfig.enabled) {
        Log.i(TAG, String.format(StringDecoder.decode(""), this.tableName, oldVersion, newVersion, sql));
      }
      try {
        db.execSQL(sql);
      } catch (SQLException e) {
        if (AppConfig.DEBUG) {
          Log.e(TAG, StringDecoder.decode(""), e);
        }
      }
    }
  }

  public class RecordBatch {
    private final long maxId;
    private final JSONArray records;

    public RecordBatch(JSONArray records, long maxId) {
      this.records = records;
      this.maxId = maxId;
    }

    public JSONArray getRecords() {
      return records;
    }

    public long getMaxId() {
      return maxId;
    }
  }
}
