package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persistent store for network records backed by SQLite.
 */
public final class NetRecordDao {

  private static final String LOG_TAG = StringDecoder.decode("");

  private DatabaseHelper dbHelper;//具体操作数据库的类
  private Context context;
  private String tableName;//表名

  private static final String C_ID = StringDecoder.decode("");

  private static final String C_NETWORK_TYPE = StringDecoder.decode("");
  private static final String C_UPLOAD = StringDecoder.decode("");
  private static final String C_UPLOAD_MOBILE = StringDecoder.decode("");
  private static final String C_UPLOAD_WIFI = StringDecoder.decode("");
  private static final String C_DOWNLOAD = StringDecoder.decode("");
  private static final String C_DOWNLOAD_MOBILE = StringDecoder.decode("");
  private static final String C_DOWNLOAD_WIFI = StringDecoder.decode("");
  private static final String C_ERROR_CODE = StringDecoder.decode("");
  private static final String C_TIMESTAMP = StringDecoder.decode("");

  private static final String C_RSSI = StringDecoder.decode("");
  private static final String C_TELECOM = StringDecoder.decode("");
  private static final String C_LEVEL2 = StringDecoder.decode("");
  private static final String C_LEVEL3 = StringDecoder.decode("");
  private static final String C_LEVEL4 = StringDecoder.decode("");

  private static final String[] LIST = new String[]{
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
  };

  /**
   * Constructor.
   */
  public NetRecordDao(Context context, String tableName) {
    this.dbHelper = new DatabaseHelper(context, tableName);
    this.context = context;
    this.tableName = tableName;
  }

  private RecordBatch query(String selection, String[] selectionArgs, String limit) {//总query过程
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = dbHelper.getReadableDatabase();

      final String orderBy = StringDecoder.decode("");

      //查询数据库的信息
      cursor = db.query(tableName,//表名
          LIST,//要查询返回的列
          selection,//查询条件
          selectionArgs,//条件占位符的值
          null,
          null,
          orderBy,
          limit);//排序方式及查询数量

      long id = 0;
      int c = 0;
      JSONArray jsonArray = new JSONArray();

      if (cursor != null && cursor.getCount() > 0) {
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
          id = cursor.getLong(0);

          try {
            final JSONObject jsonObject = new JSONObject();

            jsonObject.put(C_NETWORK_TYPE, cursor.getString(1));
            jsonObject.put(C_UPLOAD, cursor.getString(2));
            jsonObject.put(C_UPLOAD_MOBILE, cursor.getString(3));
            jsonObject.put(C_UPLOAD_WIFI, cursor.getString(4));
            jsonObject.put(C_DOWNLOAD, cursor.getString(5));
            jsonObject.put(C_DOWNLOAD_MOBILE, cursor.getString(6));
            jsonObject.put(C_DOWNLOAD_WIFI, cursor.getString(7));
            jsonObject.put(C_ERROR_CODE, cursor.getString(8));
            jsonObject.put(C_RSSI, cursor.getString(9));
            jsonObject.put(C_TELECOM, cursor.getString(10));
            jsonObject.put(C_LEVEL2, cursor.getString(11));
            jsonObject.put(C_LEVEL3, cursor.getString(12));
            jsonObject.put(C_LEVEL4, cursor.getString(13));

            jsonArray.put(jsonObject);
            c++;
          } catch (JSONException e) {
            if (AppConfig.DEBUG) {
              Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            removeRecord(id);
          }

        }
      }
      if (AppConfig.enabled) {
        Log.i(LOG_TAG, StringDecoder.decode("") + c + StringDecoder.decode("") + id + StringDecoder.decode(""));
      }
      return new RecordBatch(jsonArray.toString(), id);
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      DatabaseUtils.closeQuietly(db);
    }
    return null;
  }

  private void removeWhere(String where, String[] whereArgs) {//根据where和whereArgs
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      db.delete(tableName, where, whereArgs);//删除数据
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      DatabaseUtils.closeQuietly(db);
    }
  }

  private void removeRecord(long id) {//remove单条记录
    if (AppConfig.enabled) {
      Log.i(LOG_TAG, StringDecoder.decode("") + id + StringDecoder.decode(""));
    }
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      db.delete(tableName, StringDecoder.decode(""), new String[]{String.valueOf(id)});//删除
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      DatabaseUtils.closeQuietly(db);
    }
  }

  private long lastId() {//按排序返回第一条记录的id
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = dbHelper.getReadableDatabase();
      cursor = db.query(tableName, new String[]{C_ID},//查询取得id
          null, null, null, null, StringDecoder.decode(""),//查询顺序
          StringDecoder.decode(""));
      if (cursor != null && cursor.getCount() > 0) {
        cursor.moveToFirst();
        return cursor.getLong(0);//返回id
      }
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      DatabaseUtils.closeQuietly(db);
    }
    return 0;
  }

  /**
   * insertRecord a network statistics record.
   */
  public boolean insertRecord(NetworkStatsRecord nst) {//保存记录到数据库
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();//获取数据库，准备操作

      final int num = DatabaseUtils.getFileSize(db);
      final long max = DeviceInfo2.getDatabaseSizeLimit(context);
      if (AppConfig.enabled) {
        Log.i(LOG_TAG, StringDecoder.decode("") + db.getPath() + StringDecoder.decode("") + num + StringDecoder.decode("") + max + StringDecoder.decode(""));
      }
      if (num > max) {
        removeRecord(lastId());//超出上限时移除一条记录
        db = dbHelper.getWritableDatabase();
      }

      ContentValues values = new ContentValues();
      String deviceId = nst.getDeviceId();
      values.put(C_NETWORK_TYPE, CryptoUtil.encrypt(nst.getNetworkType(), deviceId));
      values.put(C_UPLOAD, CryptoUtil.encrypt(nst.getUpload(), deviceId));
      values.put(C_UPLOAD_MOBILE, CryptoUtil.encrypt(nst.getUploadMobile(), deviceId));
      values.put(C_UPLOAD_WIFI, CryptoUtil.encrypt(nst.getUploadWifi(), deviceId));
      values.put(C_DOWNLOAD, CryptoUtil.encrypt(nst.getDownload(), deviceId));
      values.put(C_DOWNLOAD_MOBILE, CryptoUtil.encrypt(nst.getDownloadMobile(), deviceId));
      values.put(C_DOWNLOAD_WIFI, CryptoUtil.encrypt(nst.getDownloadWifi(), deviceId));
      values.put(C_ERROR_CODE, nst.getErrorCode());
      values.put(C_TIMESTAMP, nst.getTimestamp());

      values.put(C_RSSI, CryptoUtil.encrypt(nst.getRssi(), deviceId));
      values.put(C_TELECOM, CryptoUtil.encrypt(nst.getTelecom(), deviceId));
      values.put(C_LEVEL2, CryptoUtil.encrypt(nst.getLevel2(), deviceId));
      values.put(C_LEVEL3, CryptoUtil.encrypt(nst.getLevel3(), deviceId));
      values.put(C_LEVEL4, CryptoUtil.encrypt(nst.getLevel4(), deviceId));

      return db.insert(tableName, null, values) >= 0;
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      DatabaseUtils.closeQuietly(db);
    }
    return false;
  }

  /**
   * remove a record from queue.
   */
  public void removeByIndex(int index) {//移除index组记录数据
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      db.delete(tableName, StringDecoder.decode(""), new String[]{String.valueOf(index)});
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      DatabaseUtils.closeQuietly(db);
    }
  }

  /**
   * lastId不大于0时删除全部记录.
   */
  public void removeRecords(long lastId) {
    if (lastId <= 0) {
      removeWhere(null, null);
    } else {
      removeWhere(StringDecoder.decode(""), new String[]{String.valueOf(lastId)});
    }
  }

  public int countRecords() {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getReadableDatabase();
      return DatabaseUtils.getFileSize(db);
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
    } finally {
      DatabaseUtils.closeQuietly(db);
    }
    return 0;
  }

  /**
   * 是否为空.
   */
  public boolean isEmpty() {
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = dbHelper.getReadableDatabase();
      cursor = db.query(tableName, null, null, null, null, null, null,
          StringDecoder.decode(""));

      //判断指针是否为空,为0时返回true
      return cursor == null || cursor.getCount() == 0;
    } catch (Exception ex) {
      if (AppConfig.DEBUG) {
        Log.e(LOG_TAG, StringDecoder.decode(""), ex);
      }
      return true;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      DatabaseUtils.closeQuietly(db);
    }
  }

  /**
   * 返回count数量的数据.
   */
  public RecordBatch loadRecords(int count) {
    String limit = null;
    if (count > 0) {
      limit = String.valueOf(count);
    }
    return query(null, null, limit);
  }

  /**
   * {@link SQLiteOpenHelper}.
   */
  public class DatabaseHelper extends SQLiteOpenHelper {//本地数据库创建表

    /**
     * logging.
     */
    private final String LOG_TAG = StringDecoder.decode("");

    private static final int DATABASE_VERSION = 3;

    private final String databaseName;
    private final String createSql;

    public DatabaseHelper(Context context, String tableName) {
      super(context, tableName, null, DATABASE_VERSION);
      this.databaseName = tableName;

      final StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("")).append(tableName).append(StringDecoder.decode(""));

      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
      builder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));

      this.createSql = builder.toString();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {//创建表
      if (AppConfig.enabled) {
        Log.i(LOG_TAG, createSql);
      }
      sqLiteDatabase.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
      if (Log.isLoggable(LOG_TAG, Log.INFO)) {
        Log.i(LOG_TAG, StringDecoder.decode("") + oldVersion + StringDecoder.decode("") + newVersion + StringDecoder.decode(""));
      }

      // drop tables
      sqLiteDatabase.execSQL(StringDecoder.decode("") + databaseName);
      // create tables.
      sqLiteDatabase.execSQL(createSql);
    }
  }

  /**
   * Record batch.
   */
  public class RecordBatch {//查询结果的json及最后一条记录的id

    private final String json;
    private final long lastId;

    public RecordBatch(String json, long lastId) {
      this.json = json;
      this.lastId = lastId;
    }

    public String getJson() {
      return json;
    }

    public long getLastId() {
      return lastId;
    }
  }

}
