package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class BlobCache {

	private boolean debugEnabled = CacheSettings.debug;

	private String namespace;
	private String key;
	private String tableName;
	private String keyColumn;
	private String valueColumn;
	private CacheDatabaseHelper dbHelper;
	public SQLiteStatement insertStatement = null;
	public SQLiteStatement deleteStatement = null;
	private volatile SQLiteDatabase database;

	public BlobCache(CacheDatabaseHelper dbHelper, String namespace, String key) {
		super();
		this.namespace = namespace;
		this.key = key;
		this.tableName = CryptoUtils.hashString(this.namespace + this.key);
		this.keyColumn = CryptoUtils.hashString(this.tableName
				+ StringDecoder.decode(""));
		this.valueColumn = CryptoUtils.hashString(this.tableName
				+ StringDecoder.decode(""));
		this.dbHelper = dbHelper;
		this.database = this.openDatabase();
	}

	public static boolean tableExists(final SQLiteDatabase db,
			final String tableName) {
		Cursor cursor = null;
		try {
			final String sql = StringDecoder
					.decode("FwFBBg8RQQ1CEQpFGE5NDQUeCgxOXhUIWEQBO0ACHxEEHA0TDFRCAURZAQA6Dw9AAVkOEEQFQwdMERgeSFlb");
			cursor = db.rawQuery(sql, new String[] { tableName,
					StringDecoder.decode("") });
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getInt(0) > 0;
			}
		} finally {
			CursorCloser.close(cursor);
		}
		return false;
	}

	private boolean bindEntries(final CacheEntry[] entries, int numEntries,
			final SQLiteDatabase database) {
		try {
			for (int i = 0; i < numEntries; i++) {
				final CacheEntry entry = entries[i];
				if (entry == null) {
					continue;
				}

				SQLiteStatement stmt;
				if (entry.bytes != null) {
					insertStatement.bindString(1, entry.storageKey);
					insertStatement.bindBlob(2, entry.bytes);
					insertStatement.execute();
					stmt = insertStatement;
				} else {
					deleteStatement.bindString(1, entry.storageKey);
					deleteStatement.execute();
					stmt = deleteStatement;
				}
				stmt.clearBindings();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	private SQLiteDatabase openDatabase() {
		try {
			return this.dbHelper.getWritableDatabase();
		} catch (Exception e) {
		}
		return null;
	}

	public long putBlob(String key, byte[] value) {
		try {
			SQLiteDatabase database = this.getDatabase();
			ContentValues values = new ContentValues();
			values.put(this.keyColumn, key);
			values.put(this.valueColumn, value);
			long rowId = database.insert(this.tableName, (String) null, values);
			return rowId;
		} catch (Exception e) {
			if (this.debugEnabled)
				e.printStackTrace();

		}

		return 0L;
	}

	public void resetDatabase() {
		synchronized (this) {
			this.database = null;
		}

	}

	public boolean putAll(CacheEntry[] entries, int numEntries) {
		return false;
	}

	public byte[] getBlob(String key) {
		Cursor cursor = null;

		try {
			SQLiteDatabase database = this.getDatabase();
			cursor = database.query(this.tableName,
					new String[] { this.valueColumn }, this.keyColumn
							+ StringDecoder.decode(""),
					new String[] { key }, (String) null, (String) null,
					(String) null
			);

			if (cursor != null && cursor.moveToNext()) {
				byte[] blob = cursor.getBlob(cursor
						.getColumnIndex(this.valueColumn));
				return blob;
			}
		} catch (Exception e) {
			if (this.debugEnabled)
				e.printStackTrace();

		} catch (NoSuchMethodError e) {
			if (this.debugEnabled)
				e.printStackTrace();

		} finally {
			CursorCloser.close(cursor);
		}

		return null;
	}

	public boolean hasTable() {
		try {
			SQLiteDatabase db = this.getDatabase();
			boolean exists = tableExists(db, this.tableName);
			if (exists)
				return true;
		} catch (Exception e) {
			if (this.debugEnabled)
				e.printStackTrace();

		}

		return false;
	}

	public boolean containsKey(String key) {
		Cursor cursor = null;

		try {
			SQLiteDatabase db = this.getDatabase();
			String sql = StringDecoder.decode("")
					+ this.tableName
					+ StringDecoder.decode("") + this.keyColumn
					+ StringDecoder.decode("");
			cursor = db.rawQuery(sql, new String[] { key });
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getInt(0) > 0;
			}
		} catch (Exception e) {
			if (this.debugEnabled)
				e.printStackTrace();

		} finally {
			CursorCloser.close(cursor);
		}

		return false;
	}

	public boolean putEntries(final CacheEntry[] entries, int numEntries) {
		final SQLiteDatabase database = this.getDatabase();

		int i = 0;

		boolean result = true;
		do {
			++i;
			try {
				if (this.insertStatement == null) {
					String insertSql = StringDecoder.decode("")
							+ this.tableName + StringDecoder.decode("")
							+ this.keyColumn
							+ StringDecoder.decode("") + this.valueColumn
							+ StringDecoder.decode("");
					this.insertStatement = database.compileStatement(insertSql);
				}

				if (this.deleteStatement == null) {
					String deleteSql = StringDecoder.decode("")
							+ this.tableName + StringDecoder.decode("")
							+ this.keyColumn + StringDecoder.decode("");
					this.deleteStatement = database.compileStatement(deleteSql);
				}

				database.beginTransaction();
				result = this.bindEntries(entries, numEntries, database);
				if (result) {
					database.setTransactionSuccessful();
				}
			} catch (Exception e) {
				// statements are compiled again on the next attempt
				this.insertStatement = null;
				this.deleteStatement = null;
				result = false;
				if (i >= 2) {
					return false;
				}
			} finally {
				if (database != null) {
					database.endTransaction();
				}

			}
		} while (!result && i < 2);

		return result;
	}

	public boolean dropTable() {
		SQLiteDatabase database = null;

		try {
			database = this.getDatabase();
			database.beginTransaction();
			this.dbHelper.createTablesFor(database, this.tableName);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			if (this.debugEnabled)
				e.printStackTrace();

			return false;
		} finally {
			if (database != null)
				try {
					database.endTransaction();
				} catch (IllegalStateException e) {
				}

		}

		return true;
	}

	public SQLiteDatabase getDatabase() {
		if (this.database == null) {
			synchronized (this) {
				if (this.database == null) {
					this.database = this.openDatabase();
				}
			}
		}

		return this.database;
	}
}
