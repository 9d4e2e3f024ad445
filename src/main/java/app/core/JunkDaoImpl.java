package app.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JunkDaoImpl implements JunkDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CacheFileEntry> insertAdapter;

  public JunkDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<CacheFileEntry>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheFileEntry value) {
        statement.bindLong(1, value.getRecordId());
        if (value.getFileDir() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFileDir());
        }
        if (value.getShowName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShowName());
        }
      }
    };
  }

  @Override
  public void insert(final CacheFileEntry... records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<CacheFileEntry> getAllJunk() {
    final String sql = StringDecoder.decode("");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, statement, false, null);
      try {
        final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final List<CacheFileEntry> _result = new ArrayList<CacheFileEntry>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CacheFileEntry _item = new CacheFileEntry();
          final int _tmpRecordId;
          _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
          _item.setRecordId(_tmpRecordId);
          final String _tmpFileDir;
          _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
          _item.setFileDir(_tmpFileDir);
          final String _tmpShowName;
          _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
          _item.setShowName(_tmpShowName);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
