package app.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CleanCacheDaoImpl implements CleanCacheDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

    public CleanCacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getAppPkg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAppPkg());
                }
                if (entity.getRelativePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRelativePath());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
            }
        };
    }

    @Override
    public void insert(CacheEntity... infos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCacheEntity.insert(infos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getDistinctPackageNames() {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<String> _result = new ArrayList<String>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _item;
                    _item = _cursor.getString(0);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CacheEntity> getAllCacheEntries() {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfAppPkg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfRelativePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntity _item;
                _item = new CacheEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpAppPkg;
                _tmpAppPkg = _cursor.getString(_cursorIndexOfAppPkg);
                _item.setAppPkg(_tmpAppPkg);
                final String _tmpRelativePath;
                _tmpRelativePath = _cursor.getString(_cursorIndexOfRelativePath);
                _item.setRelativePath(_tmpRelativePath);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CacheEntity> findEntriesExcludingPaths(List<String> packages,
            List<String> excludePaths) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        _stringBuilder.append(StringDecoder.decode(""));
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize = packages.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize_1 = excludePaths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : packages) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        for (String _item_1 : excludePaths) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfAppPkg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfRelativePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final CacheEntity _item_2;
                    _item_2 = new CacheEntity();
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item_2.setId(_tmpId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item_2.setName(_tmpName);
                    final String _tmpAppPkg;
                    _tmpAppPkg = _cursor.getString(_cursorIndexOfAppPkg);
                    _item_2.setAppPkg(_tmpAppPkg);
                    final String _tmpRelativePath;
                    _tmpRelativePath = _cursor.getString(_cursorIndexOfRelativePath);
                    _item_2.setRelativePath(_tmpRelativePath);
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    _item_2.setType(_tmpType);
                    _result.add(_item_2);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CacheEntity> findEntriesExcludingPathsCopy(List<String> packages,
            List<String> excludePaths) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        _stringBuilder.append(StringDecoder.decode(""));
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize = packages.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize_1 = excludePaths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : packages) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        for (String _item_1 : excludePaths) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfAppPkg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfRelativePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final CacheEntity _item_2;
                    _item_2 = new CacheEntity();
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item_2.setId(_tmpId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item_2.setName(_tmpName);
                    final String _tmpAppPkg;
                    _tmpAppPkg = _cursor.getString(_cursorIndexOfAppPkg);
                    _item_2.setAppPkg(_tmpAppPkg);
                    final String _tmpRelativePath;
                    _tmpRelativePath = _cursor.getString(_cursorIndexOfRelativePath);
                    _item_2.setRelativePath(_tmpRelativePath);
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    _item_2.setType(_tmpType);
                    _result.add(_item_2);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
