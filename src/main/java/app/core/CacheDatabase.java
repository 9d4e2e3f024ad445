package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CacheDatabase extends SQLiteOpenHelper {
    private static final long EPOCH_MS = 1446307200001L;
    private static final int PAGE_SIZE = 10;
    private static final int PAGE_LIMIT = 20;
    public static final int DB_VERSION = 8;
    private static final int DEFAULT_ID = 1;
    public static final int NO_INDEX = -1;
    public static final int TYPE_SHARED = 1;
    public static final int TYPE_PATH = 0;
    public static final int TYPE_PACKAGE = 1;
    public static final int TYPE_SIZE = 2;
    public static final int TYPE_ITEM = 10;
    public static final int TYPE_ENTRY = 11;
    public static final int TYPE_NAME = 12;
    private static final int MODE_NONE = 0;
    private static CacheDatabase instance;
    private SQLiteDatabase database = null;
    private static final Object LOCK = new Object();
    private static final String TAG = StringDecoder.decode(
            "");
    private static final String[] KEYS = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    public static final String SORT_KEY = StringDecoder.decode(
            "");
    public static final String ENCRYPT_KEY = StringDecoder.decode(
            "");
    public static final String TRASH_LOOKUP_QUERY = StringDecoder.decode(
            "");
    public static final String CACHE_QUERY_PACKAGE = StringDecoder.decode(
            "");
    public static final String TRASH_QUERY_PACKAGE = StringDecoder.decode(
            "");
    public static final String CACHE_QUERY_ALT = StringDecoder.decode(
            "");
    public static final String ITEM_QUERY_PACKAGE = StringDecoder.decode(
            "");
    public static final String TRASH_QUERY_PATH = StringDecoder.decode(
            "");
    public static final String CACHE_QUERY_PATH = StringDecoder.decode(
            "");
    public static final String ITEM_QUERY_PATH = StringDecoder.decode(
            "");
    public static final String ITEM_QUERY_SIZE = StringDecoder.decode(
            "");
    public static final String CACHE_QUERY_SIZE = StringDecoder.decode(
            "");
    public static final String TRASH_QUERY_SIZE = StringDecoder.decode(
            "");
    public static final String DATABASE_NAME = StringDecoder.decode("");
    public static final String[] TABLE_NAMES = {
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
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    private CacheDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    private void openDatabase() {
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
    }

    public void scanByMode(List<String> paths, List<ScanItem> items, int mode) {
        int realMode;
        switch (mode) {
            case TYPE_ENTRY: {
                realMode = MODE_NONE;
                break;
            }
            case TYPE_ITEM: {
                realMode = TYPE_PACKAGE;
                break;
            }
            case TYPE_NAME: {
                removeCoveredPaths(paths, items);
                return;
            }
            default:
                return;
        }
        saveScanItems(items, realMode, null);
    }

    public int readDatabaseVersion() {
        try {
            openDatabase();
            return database.getVersion();
        } catch (Exception e) {
            return DB_VERSION;
        }
    }

    public void resetTables() {
        String firstSql = StringDecoder.decode(
                "");
        String secondSql = StringDecoder.decode(
                "");
        try {
            openDatabase();
            database.execSQL(firstSql);
            database.execSQL(secondSql);
        } catch (Exception e) {
        }
    }

    private void removeCoveredPaths(List<String> rawPaths, List<ScanItem> items) {
        if (rawPaths == null) {
            return;
        }
        List<String> remaining = new ArrayList<String>(rawPaths);
        System.currentTimeMillis();
        if (items == null || items.isEmpty()) {
            return;
        }
        ScanItem item;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (TextUtils.isEmpty(item.path)) {
                continue;
            }
            for (String rawPath : rawPaths) {
                if (item.path.startsWith(rawPath)) {
                    remaining.remove(rawPath);
                }
            }
        }
        saveScanItems(items, TYPE_PACKAGE, remaining);
    }

    private void saveScanItems(List<ScanItem> items, int mode, List<String> targetPaths) {
        if (items == null || items.isEmpty()) {
            return;
        }
        List<String> removePaths = new ArrayList<String>();
        List<ScanItem> items2 = new ArrayList<ScanItem>();
        ArrayList<CacheRecord> cacheRecords = new ArrayList<CacheRecord>();
        ArrayList<TrashRecord> trashRecords = new ArrayList<TrashRecord>();
        for (int i = 0; i < items.size(); i++) {
            ScanItem item = items.get(i);
            String key = item.key;
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            removePaths.add(key);
            if (item.scope == MODE_NONE) {
                items2.add(item);
            }
        }
        if (!items2.isEmpty()) {
            collectEntries(items2, mode, cacheRecords, trashRecords);
        }
        synchronized (LOCK) {
            if (!removePaths.isEmpty()) {
                deleteRecords(removePaths);
            }
            saveAll(cacheRecords, trashRecords);
            if (targetPaths != null) {
                saveNames(targetPaths);
            }
        }
    }

    private void collectEntries(List<ScanItem> items, int mode, List<CacheRecord> cacheRecords, List<TrashRecord> trashRecords) {
        for (int i = 0; i < items.size(); i++) {
            ScanItem item = items.get(i);
            List<ScanItem.PathEntry> entries = item.pathRecords;
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            for (ScanItem.PathEntry entry : entries) {
                String path = PathUtil.canonicalize(entry.path);
                if (item.index != NO_INDEX) {
                    CacheRecord cacheRecord = new CacheRecord();
                    cacheRecord.scanId = Long.valueOf(item.key);
                    cacheRecord.parentPath = item.parentPath;
                    cacheRecord.path = path;
                    cacheRecord.index = item.index;
                    cacheRecord.extra = item.extra;
                    cacheRecord.name = item.name;
                    cacheRecord.size = item.size;
                    cacheRecord.mode = mode;
                    cacheRecord.encoded = StringUtil.normalizePath(item.path);
                    cacheRecord.uid = item.uid;
                    cacheRecord.kind = item.kind;
                    cacheRecord.groupId = item.groupId;
                    cacheRecords.add(cacheRecord);
                }
                if (item.count != NO_INDEX) {
                    TrashRecord trashRecord = new TrashRecord();
                    trashRecord.lastModified = Long.valueOf(item.key);
                    trashRecord.detail = item.detail;
                    trashRecord.path = path;
                    trashRecord.count = item.count;
                    trashRecord.label = entry.label;
                    trashRecord.size = item.size;
                    trashRecord.priority = mode;
                    trashRecord.source = StringUtil.normalizePath(item.path);
                    trashRecord.state = TYPE_SHARED;
                    trashRecords.add(trashRecord);
                }
            }
        }
    }

    private void saveAll(List<CacheRecord> cacheRecords, List<TrashRecord> trashRecords) {
        System.currentTimeMillis();
        if (!cacheRecords.isEmpty()) {
            saveCacheRecords(cacheRecords);
        }
        if (!trashRecords.isEmpty()) {
            saveSizeRecords(trashRecords);
        }
    }

    private void saveNames(List<String> paths) {
        Cursor cursor = null;
        try {
            openDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            for (String path : paths) {
                cursor = database.query(TABLE_NAMES[13], null, StringDecoder.decode(
                        ""), new String[]{path}, null, null, null);
                if (!(cursor != null && cursor.getCount() != 0)) {
                    values.clear();
                    values.put(StringDecoder.decode(""), path);
                    database.insert(TABLE_NAMES[13], null, values);
                }
                closeCursor(cursor);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            closeCursor(cursor);
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    private void saveSizeRecords(List<TrashRecord> trashRecords) {
        try {
            openDatabase();
            database.beginTransaction();
            for (TrashRecord trashRecord : trashRecords) {
                long trashId;
                long pathId;
                String sql2 = StringDecoder.decode(
                        "") + TABLE_NAMES[0] + StringDecoder.decode(
                        "");
                Cursor cursor = database.rawQuery(sql2, new String[]{trashRecord.detail, trashRecord.state + ""});
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(""), trashRecord.detail);
                    values.put(StringDecoder.decode(""), trashRecord.state);
                    trashId = database.insertWithOnConflict(TABLE_NAMES[0], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                } else {
                    trashId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                }
                closeCursor(cursor);
                String[] splitPath = trashRecord.source.split(StringDecoder.decode(""));
                String parentPath = "";
                if (splitPath != null && splitPath.length > 0) {
                    parentPath = splitPath[0];
                    if (parentPath.length() == 0) {
                        parentPath = splitPath[1];
                    }
                    parentPath = PathUtil.canonicalize(parentPath);
                }

                trashRecord.source = DesCipher.encrypt(trashRecord.source, ENCRYPT_KEY);
                sql2 = StringDecoder.decode(
                        "") + TABLE_NAMES[5] + StringDecoder.decode(
                        "");
                cursor = database.rawQuery(sql2, new String[]{trashRecord.source});
                if (!cursor.moveToFirst()) {
                    sql2 = StringDecoder.decode(
                            "") + TABLE_NAMES[14] + StringDecoder.decode(
                            "");
                    Cursor cursor2 = database.rawQuery(sql2, new String[]{parentPath});
                    ContentValues values = new ContentValues();
                    if (!cursor2.moveToFirst()) {
                        values.put(StringDecoder.decode(""), parentPath);
                        pathId = database.insertWithOnConflict(TABLE_NAMES[14], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    } else {
                        pathId = cursor2.getLong(cursor2.getColumnIndex(StringDecoder.decode("")));
                    }

                    values.clear();
                    values.put(StringDecoder.decode(""), trashRecord.lastModified);
                    values.put(StringDecoder.decode(""), trashRecord.source);
                    values.put(StringDecoder.decode(""), pathId);
                    values.put(StringDecoder.decode(""), trashRecord.priority);
                    values.put(StringDecoder.decode(""), trashRecord.size);
                    database.insert(StringDecoder.decode(""), null, values);
                    pathId = trashRecord.lastModified;
                    closeCursor(cursor2);
                } else {
                    pathId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                }
                closeCursor(cursor);

                sql2 = StringDecoder.decode(
                        "") + TABLE_NAMES[9] + StringDecoder.decode(
                        "");
                cursor = database.rawQuery(sql2, new String[]{pathId + ""});
                ContentValues values = new ContentValues();
                if (!cursor.moveToFirst()) {
                    values.put(StringDecoder.decode(""), trashRecord.path);
                    values.put(StringDecoder.decode(""), trashRecord.label);
                    values.put(StringDecoder.decode(""), pathId);
                    values.put(StringDecoder.decode(""), trashId);
                    values.put(StringDecoder.decode(""), trashRecord.count);
                    database.insert(TABLE_NAMES[9], null, values);
                } else {
                    String v = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    if (TextUtils.isEmpty(v)) {
                        continue;
                    }
                    String[] picPath = v.split(StringDecoder.decode(""));
                    List<String> picList = Arrays.asList(picPath);
                    if (!picList.contains(trashRecord.path)) {
                        String selection = StringDecoder.decode("");
                        values = new ContentValues();
                        values.put(StringDecoder.decode(""), v + StringDecoder.decode("") + trashRecord.path);
                        database.update(TABLE_NAMES[9], values, selection, new String[]{pathId + ""});
                    }
                }
                closeCursor(cursor);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    private void saveCacheRecords(List<CacheRecord> cacheRecords) {
        long pathId;
        try {
            Cursor cursor = null;
            try {
                openDatabase();
                database.beginTransaction();
                for (CacheRecord cacheRecord : cacheRecords) {
                    String sql = StringDecoder.decode(
                            "") + TABLE_NAMES[7] + StringDecoder.decode(
                            "");
                    cursor = database.rawQuery(sql, new String[]{cacheRecord.path});
                    if (!cursor.moveToFirst()) {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(""), cacheRecord.path);
                        pathId = database.insertWithOnConflict(TABLE_NAMES[7], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    } else {
                        pathId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(
                                "")));
                    }
                    closeCursor(cursor);

                    String[] splitPath = cacheRecord.encoded.split(StringDecoder.decode(""));
                    String parentPath = "";
                    if (splitPath != null && splitPath.length > 0) {
                        parentPath = splitPath[0];
                        if (parentPath.length() == 0) {
                            parentPath = splitPath[1];
                        }
                        parentPath = PathUtil.canonicalize(parentPath);
                    }

                    sql = StringDecoder.decode(
                            "") + TABLE_NAMES[5] + StringDecoder.decode(
                            "");
                    cacheRecord.encoded = DesCipher.encrypt(cacheRecord.encoded, ENCRYPT_KEY);
                    cursor = database.rawQuery(sql, new String[]{cacheRecord.encoded});
                    long rootId;
                    if (!cursor.moveToFirst()) {
                        sql = StringDecoder.decode(
                                "") + TABLE_NAMES[14] + StringDecoder.decode(
                                "");
                        Cursor cursor2 = database.rawQuery(sql, new String[]{parentPath});
                        ContentValues values = new ContentValues();
                        if (!cursor2.moveToFirst()) {
                            values.put(StringDecoder.decode(""), parentPath);
                            rootId = database.insertWithOnConflict(TABLE_NAMES[14], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                        } else {
                            rootId = cursor2.getLong(cursor2.getColumnIndex(StringDecoder.decode("")));
                        }
                        values.clear();
                        values.put(StringDecoder.decode(""), cacheRecord.scanId);
                        values.put(StringDecoder.decode(""), cacheRecord.encoded);
                        values.put(StringDecoder.decode(""), rootId);
                        values.put(StringDecoder.decode(""), cacheRecord.mode);
                        values.put(StringDecoder.decode(""), cacheRecord.size);
                        database.insert(StringDecoder.decode(""), null, values);
                        rootId = cacheRecord.scanId;
                        closeCursor(cursor2);
                    } else {
                        rootId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                    }
                    closeCursor(cursor);

                    sql = StringDecoder.decode(
                            "") + TABLE_NAMES[0] + StringDecoder.decode(
                            "");
                    cursor = database.rawQuery(sql, new String[]{cacheRecord.parentPath, cacheRecord.uid + ""});
                    long parentId;
                    if (!cursor.moveToFirst()) {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(""), cacheRecord.parentPath);
                        values.put(StringDecoder.decode(""), cacheRecord.uid);
                        parentId = database.insertWithOnConflict(TABLE_NAMES[0], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    } else {
                        parentId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                    }
                    closeCursor(cursor);

                    sql = StringDecoder.decode(
                            "") + TABLE_NAMES[4] + StringDecoder.decode(
                            "");
                    cursor = database.rawQuery(sql, new String[]{cacheRecord.uid + "", cacheRecord.extra});
                    long extraId;
                    if (!cursor.moveToFirst()) {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(""), cacheRecord.groupId);
                        values.put(StringDecoder.decode(""), cacheRecord.uid);
                        values.put(StringDecoder.decode(""), cacheRecord.extra);
                        extraId = database.insertWithOnConflict(TABLE_NAMES[4], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    } else {
                        extraId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                    }
                    closeCursor(cursor);

                    if (!TextUtils.isEmpty(cacheRecord.name) && cacheRecord.kind != TYPE_PACKAGE) {
                        sql = StringDecoder.decode(
                                "") + TABLE_NAMES[4] + StringDecoder.decode(
                                "");
                        cursor = database.rawQuery(sql, new String[]{cacheRecord.kind + "", cacheRecord.name});
                        if (!cursor.moveToFirst()) {
                            ContentValues values = new ContentValues();
                            values.put(StringDecoder.decode(""), cacheRecord.groupId);
                            values.put(StringDecoder.decode(""), cacheRecord.kind);
                            values.put(StringDecoder.decode(""), cacheRecord.name);
                            database.insertWithOnConflict(TABLE_NAMES[4], null, values, SQLiteDatabase.CONFLICT_IGNORE);
                        } else {
                            cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                        }
                        closeCursor(cursor);
                    }

                    sql = StringDecoder.decode(
                            "") + TABLE_NAMES[12] + StringDecoder.decode(
                            "");
                    cursor = database.rawQuery(sql, new String[]{pathId + "", rootId + ""});
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(""), pathId);
                    values.put(StringDecoder.decode(""), rootId);
                    values.put(StringDecoder.decode(""), parentId);
                    values.put(StringDecoder.decode(""), cacheRecord.index);
                    values.put(StringDecoder.decode(""), cacheRecord.flags);
                    values.put(StringDecoder.decode(""), extraId);
                    if (!cursor.moveToFirst()) {
                        database.insert(TABLE_NAMES[12], null, values);
                    } else {
                        String where = StringDecoder.decode(
                                "");
                        database.update(TABLE_NAMES[12], values, where, new String[]{pathId + "", rootId + ""});
                    }
                    closeCursor(cursor);
                }
                database.setTransactionSuccessful();
            } finally {
                closeCursor(cursor);
                if (database != null) {
                    database.endTransaction();
                }
            }
        } catch (Exception e) {
        }
    }

    private void deleteRecords(List<String> keys) {
        String sql = StringDecoder.decode(
                "") + TABLE_NAMES[12] + StringDecoder.decode(
                "") + joinPaths(keys);
        try {
            openDatabase();
            database.execSQL(sql);
            sql = StringDecoder.decode(
                    "") + TABLE_NAMES[9] + StringDecoder.decode(
                    "") + joinPaths(keys);
            database.execSQL(sql);
            sql = StringDecoder.decode(
                    "") + TABLE_NAMES[5] + StringDecoder.decode(
                    "") + joinPaths(keys);
            database.execSQL(sql);
        } catch (Exception e) {
        }
    }

    public Map<String, ScanResult> groupByPath(List<String> rawPaths, int type, Map<String, String> pathMap) {
        if (rawPaths == null) {
            return null;
        }
        String paths = joinPaths(rawPaths);
        if (TextUtils.isEmpty(paths)) {
            return null;
        }
        List<CacheRecord> cacheRecords = queryRecords(paths, null, type, true);
        List<TrashRecord> trashRecords = querySizeRecords(paths, null, type, true);
        Map<String, ScanResult> map = new HashMap<String, ScanResult>();
        if (cacheRecords != null) {
            for (int i = 0; i < cacheRecords.size(); i++) {
                CacheRecord record = cacheRecords.get(i);
                record.encoded = DesCipher.decrypt(record.encoded, ENCRYPT_KEY);
                if (TextUtils.isEmpty(record.encoded)) {
                    continue;
                }
                if (record.encoded.startsWith(StringDecoder.decode(""))) {
                    String[] splitPath = record.encoded.split(StringDecoder.decode(""));
                    record.group = splitPath[1];
                } else {
                    String[] splitPath = record.encoded.split(StringDecoder.decode(""));
                    record.group = splitPath[0];
                }
                record.group = StringUtil.normalizeName(record.group);
                ScanResult scanResult = map.get(record.group);
                if (scanResult == null) {
                    scanResult = new ScanResult(new ArrayList<>(), new ArrayList<>());
                    map.put(record.group, scanResult);
                }
                scanResult.records.add(record);
            }
        }
        if (trashRecords != null) {
            for (int j = 0; j < trashRecords.size(); j++) {
                TrashRecord trashRecord = trashRecords.get(j);
                trashRecord.source = DesCipher.decrypt(trashRecord.source, ENCRYPT_KEY);
                if (TextUtils.isEmpty(trashRecord.source)) {
                    continue;
                }
                if (trashRecord.source.startsWith(StringDecoder.decode(""))) {
                    String[] parts = trashRecord.source.split(StringDecoder.decode(""));
                    trashRecord.group = parts[1];
                } else {
                    String[] parts = trashRecord.source.split(StringDecoder.decode(""));
                    trashRecord.group = parts[0];
                }
                trashRecord.group = StringUtil.normalizeName(trashRecord.group);
                ScanResult scanResult = map.get(trashRecord.group);
                if (scanResult == null) {
                    scanResult = new ScanResult(new ArrayList<>(), new ArrayList<>());
                    map.put(trashRecord.group, scanResult);
                }
                scanResult.trashes.add(trashRecord);
            }
        }

        // Requested keys without any match are still present, mapped to null.
        String key;
        for (String s : rawPaths) {
            key = pathMap.get(s);
            key = StringUtil.normalizeName(key);
            if (key != null) {
                ScanResult scanResult = map.get(key);
                if (scanResult == null) {
                    map.put(key, null);
                }
            }
        }
        return map;
    }

    // Prefers records of the given uid; falls back to the others where none match.
    private List<CacheRecord> filterByUid(int uid, List<CacheRecord> records) {
        if (records == null) {
            return null;
        }
        List<CacheRecord> list = new ArrayList<CacheRecord>();
        List<CacheRecord> langResults = new ArrayList<CacheRecord>();
        List<CacheRecord> enResults = new ArrayList<CacheRecord>();
        for (CacheRecord record : records) {
            if (record.uid == uid) {
                if (!TextUtils.isEmpty(record.extra)) {
                    langResults.add(record);
                }
            } else {
                enResults.add(record);
            }
        }
        if (langResults.size() > 0) {
            if (langResults.size() >= enResults.size()) {
                list = langResults;
            } else if (langResults.size() < enResults.size()) {
                List<CacheRecord> toRemove = new ArrayList<CacheRecord>();
                for (CacheRecord cr1 : langResults) {
                    for (CacheRecord cr2 : enResults) {
                        if (cr1.id == cr2.id) {
                            toRemove.add(cr2);
                            break;
                        }
                    }
                }
                enResults.removeAll(toRemove);
                list.addAll(enResults);
                list.addAll(langResults);
            }
        } else {
            list = enResults;
        }
        return list;
    }

    private List<ItemRecord> filterItemsByUid(int uid, List<ItemRecord> records) {
        if (records == null) {
            return null;
        }
        List<ItemRecord> list = new ArrayList<ItemRecord>();
        List<ItemRecord> langResults = new ArrayList<ItemRecord>();
        List<ItemRecord> enResults = new ArrayList<ItemRecord>();
        for (ItemRecord record : records) {
            if (record.uid == uid) {
                if (!TextUtils.isEmpty(record.path)) {
                    langResults.add(record);
                }
            } else {
                enResults.add(record);
            }
        }
        if (langResults.size() > 0) {
            if (langResults.size() >= enResults.size()) {
                list = langResults;
            } else if (langResults.size() < enResults.size()) {
                List<ItemRecord> toRemove = new ArrayList<ItemRecord>();
                for (ItemRecord cr1 : langResults) {
                    for (ItemRecord cr2 : enResults) {
                        if (cr1.id == cr2.id) {
                            toRemove.add(cr2);
                            break;
                        }
                    }
                }
                enResults.removeAll(toRemove);
                list.addAll(enResults);
                list.addAll(langResults);
            }
        } else {
            list = enResults;
        }
        return list;
    }

    public long getLastTimestamp() {
        long timestamp = EPOCH_MS;
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode(
                    "");
            openDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                }
                cursor.close();
            }
        } catch (Exception e) {
            timestamp = EPOCH_MS;
        } finally {
            closeCursor(cursor);
        }
        return timestamp > EPOCH_MS ? timestamp : EPOCH_MS;
    }

    public List<CacheItem> queryNames() {
        Cursor cursor = null;
        try {
            openDatabase();
            cursor = database.query(TABLE_NAMES[13], new String[]{StringDecoder.decode(
                    "")}, null, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            List<CacheItem> list = new ArrayList<CacheItem>();
            int idx = cursor.getColumnIndex(StringDecoder.decode(""));
            while (cursor.moveToNext()) {
                CacheItem entry = new CacheItem();
                String path = cursor.getString(idx);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                entry.path = path;
                list.add(entry);
            }
            return list;
        } catch (Exception e) {
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    public List<CacheItem> queryEntriesSince() {
        long localTs;
        Cursor cursor = null;
        try {
            openDatabase();
            cursor = database.query(TABLE_NAMES[5], new String[]{StringDecoder.decode(
                    ""), StringDecoder.decode("")}, StringDecoder.decode(
                    ""), new String[]{StringDecoder.decode(""), Prefs.getSinceTimestamp() + ""}, null, null, StringDecoder.decode(
                    ""), SORT_KEY);
            if (cursor == null) {
                return null;
            }
            List<CacheItem> items = new ArrayList<CacheItem>();
            while (cursor.moveToNext()) {
                CacheItem entry = new CacheItem();
                localTs = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                entry.size = localTs;
                localTs = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                entry.bytes = localTs;
                items.add(entry);
            }

            int size = items.size();
            if (size <= MODE_NONE) {
                return null;
            }
            // A short page resets the paging position; a full page continues after its last row.
            if (size < 10) {
                Prefs.setPageCursor(0L);
            } else {
                Prefs.setPageCursor(items.get(size - 1).size);
            }
            return items;
        } catch (Exception e) {
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    public List<CacheRecord> queryRecordsRaw(String sql) {
        if (TextUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = database.rawQuery(sql, new String[]{uid + ""});
            List<CacheRecord> records = CacheRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterByUid(uid, records);
            }
            if (records != null && !records.isEmpty()) {
                for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                    CacheRecord record = records.get(i);
                    if (TextUtils.isEmpty(record.encoded)) {
                        records.remove(i);
                    } else {
                        record.encoded = DesCipher.decrypt(record.encoded, ENCRYPT_KEY);
                    }
                }
            }
            return records;
        } catch (Exception ignored) {
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<ItemRecord> queryItemsRaw(String sql) {
        if (TextUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = database.rawQuery(sql, new String[]{uid + ""});
            List<ItemRecord> records = ItemRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterItemsByUid(uid, records);
            }
            if (records != null && !records.isEmpty()) {
                for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                    ItemRecord record = records.get(i);
                    if (TextUtils.isEmpty(record.encoded)) {
                        records.remove(i);
                    }
                }
            }
            return records;
        } catch (Exception ignored) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<CacheRecord> queryRecordsByPaths(List<String> paths) {
        String paths2 = joinPaths(paths);
        if (TextUtils.isEmpty(paths2)) {
            return null;
        }
        String sql2 = CACHE_QUERY_SIZE + StringDecoder.decode(
                "") + paths2;
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = database.rawQuery(sql2, new String[]{uid + ""});
            List<CacheRecord> records = CacheRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterByUid(uid, records);
            }
            if (records != null && !records.isEmpty()) {
                for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                    CacheRecord record = records.get(i);
                    if (TextUtils.isEmpty(record.encoded)) {
                        records.remove(i);
                    }
                }
            }
            return records;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<ItemRecord> queryItemsByPaths(List<String> paths, int mode) {
        String paths2 = joinPaths(paths);
        if (TextUtils.isEmpty(paths2)) {
            return null;
        }
        String sql2 = "";
        if (mode == TYPE_PATH) {
            sql2 = ITEM_QUERY_PATH;
        } else if (mode == TYPE_PACKAGE) {
            sql2 = ITEM_QUERY_PACKAGE;
        } else if (mode == TYPE_SIZE) {
            sql2 = ITEM_QUERY_SIZE;
        }
        sql2 += paths2;
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = database.rawQuery(sql2, new String[]{uid + ""});
            List<ItemRecord> records = ItemRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterItemsByUid(uid, records);
            }
            if (records != null && !records.isEmpty()) {
                for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                    ItemRecord record = records.get(i);
                    if (TextUtils.isEmpty(record.encoded)) {
                        records.remove(i);
                    }
                }
            }
            return records;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<CacheRecord> queryRecordsByPrefix(String prefix) {
        String sql2 = CACHE_QUERY_PACKAGE + StringDecoder.decode(
                "") + prefix;
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = database.rawQuery(sql2, new String[]{uid + ""});
            List<CacheRecord> records = CacheRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterByUid(uid, records);
            }
            if (records != null && !records.isEmpty()) {
                for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                    CacheRecord record = records.get(i);
                    if (TextUtils.isEmpty(record.encoded)) {
                        records.remove(i);
                    }
                }
            }
            return records;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private List<CacheRecord> queryRecords(String paths0, String paths, int mode, boolean prefixOnly) {
        List<CacheRecord> records = null;
        StringBuilder stringBuilder = new StringBuilder();
        if (mode == TYPE_PATH) {
            stringBuilder.append(CACHE_QUERY_PATH);
        } else if (mode == TYPE_PACKAGE) {
            stringBuilder.append(CACHE_QUERY_PACKAGE);
        } else if (mode == TYPE_SIZE) {
            stringBuilder.append(CACHE_QUERY_SIZE);
        }
        if (!prefixOnly) {
            stringBuilder.append(StringDecoder.decode(
                    ""));
            stringBuilder.append(paths);
        }
        stringBuilder.append(StringDecoder.decode(
                ""));
        stringBuilder.append(paths0);
        Cursor cursor = null;
        try {
            openDatabase();
            int uid = UidUtil.getUid(BoostApplication.getInstance());
            cursor = this.database.rawQuery(stringBuilder.toString(), new String[]{uid + ""});
            records = CacheRecord.fromCursor(cursor);
            if (uid != TYPE_SHARED) {
                records = filterByUid(uid, records);
            }
            if (records == null || records.isEmpty()) {
                return records;
            }
            for (int i = records.size() - 1; i >= MODE_NONE; i--) {
                CacheRecord record = records.get(i);
                if (TextUtils.isEmpty(record.encoded)) {
                    records.remove(i);
                }
            }
            return records;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public ScanResult queryRecordsAndSizes(List<String> paths0, List<String> paths, int mode) {
        if (paths == null || paths0 == null) {
            return null;
        }
        String paths2 = joinPaths(paths);
        if (paths2 == null) {
            return null;
        }
        String paths1 = joinPaths(paths0);
        PathMatcher pathMatcher = new PathMatcher(paths);
        if (TextUtils.isEmpty(paths1)) {
            return null;
        }
        List<CacheRecord> list1 = queryRecords(paths1, paths2, mode, false);
        List<TrashRecord> list0 = querySizeRecords(paths1, pathMatcher, mode, false);
        ScanResult scanResult = null;
        if (list1 != null && !list1.isEmpty()) {
            scanResult = new ScanResult();
            for (CacheRecord record : list1) {
                record.encoded = DesCipher.decrypt(record.encoded, ENCRYPT_KEY);
            }
            scanResult.records = list1;
        }
        if (list0 != null && !list0.isEmpty()) {
            if (scanResult == null) {
                scanResult = new ScanResult();
            }
            for (TrashRecord trashRecord : list0) {
                trashRecord.source = DesCipher.decrypt(trashRecord.source, ENCRYPT_KEY);
            }
            scanResult.trashes = list0;
        }
        return scanResult;
    }

    private List<TrashRecord> querySizeRecords(String lastKey, Predicate2<TrashRecord> sizeFilter, int mode, boolean groupByParent) {
        List<TrashRecord> list;
        Cursor cursor = null;
        try {
            String sql2 = "";
            if (mode == TYPE_PATH) {
                sql2 = TRASH_QUERY_PATH;
            } else if (mode == TYPE_PACKAGE) {
                sql2 = TRASH_QUERY_PACKAGE;
            } else if (mode == TYPE_SIZE) {
                sql2 = TRASH_QUERY_SIZE;
            }
            openDatabase();
            cursor = database.rawQuery(sql2 + lastKey, null);
            if (sizeFilter == null) {
                return TrashRecord.fromCursor(cursor, null);
            }
            if (!groupByParent) {
                list = TrashRecord.fromCursor(cursor, sizeFilter);
            } else {
                list = TrashRecord.fromCursor(cursor, null);
            }
            if (list != null && !list.isEmpty()) {
                for (int i = list.size() - 1; i >= MODE_NONE; i--) {
                    TrashRecord trashRecord = list.get(i);
                    if (TextUtils.isEmpty(trashRecord.source)) {
                        list.remove(i);
                    }
                }
            }
            return list;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<TrashRecord> queryEntriesRaw(String fragment) {
        Cursor cursor = null;
        try {
            openDatabase();
            cursor = database.rawQuery(TRASH_LOOKUP_QUERY, new String[]{fragment});
            List<TrashRecord> list = TrashRecord.fromCursor(cursor, null);
            if (list == null) {
                return null;
            }
            for (TrashRecord trashRecord : list) {
                trashRecord.source = DesCipher.decrypt(trashRecord.source, ENCRYPT_KEY);
            }
            return list;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<TrashRecord> queryEntriesFiltered(String sql, Predicate2<TrashRecord> filter) {
        if (TextUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        Cursor cursor = null;
        try {
            openDatabase();
            cursor = database.rawQuery(sql, null);
            List<TrashRecord> list = null;
            if (filter == null) {
                list = TrashRecord.fromCursor(cursor, null);
            } else {
                list = TrashRecord.fromCursor(cursor, filter);
            }
            if (list != null && !list.isEmpty()) {
                for (int i = list.size() - 1; i >= MODE_NONE; i--) {
                    TrashRecord trashRecord = list.get(i);
                    if (TextUtils.isEmpty(trashRecord.source)) {
                        list.remove(i);
                    } else {
                        trashRecord.source = DesCipher.decrypt(trashRecord.source, ENCRYPT_KEY);
                    }
                }
            }
            return list;
        } catch (Exception ignored) {
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<CacheItem> queryNameEntries() {
        String[] packages = getNames();
        List<CacheItem> list = null;
        if (packages != null) {
            list = new ArrayList<CacheItem>();
            for (String pkg : packages) {
                CacheItem item = new CacheItem();
                item.path = pkg;
                list.add(item);
            }
        }
        return list;
    }

    public String[] getNames() {
        List<PackageRecord> packageRecords = queryPackageRecords();
        if (packageRecords == null) {
            return null;
        }
        int size = packageRecords.size();
        if (size < TYPE_SHARED) {
            return null;
        }
        String[] names = new String[packageRecords.size()];
        for (int i = 0; i < size; i++) {
            PackageRecord record = packageRecords.get(i);
            names[i] = DesCipher.decrypt(record.encoded, ENCRYPT_KEY);
        }
        return names;
    }

    private List<PackageRecord> queryPackageRecords() {
        Cursor cursor = null;
        try {
            openDatabase();
            cursor = database.query(TABLE_NAMES[10], null, null, null, null, null, null);
            return PackageRecord.fromCursor(cursor);
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean replacePackageRecords(List<PackageRecord> batch) {
        if (batch == null) {
            return false;
        }
        synchronized (LOCK) {
            try {
                openDatabase();
                database.beginTransaction();
                database.delete(TABLE_NAMES[10], null, null);
                Iterator<PackageRecord> it = batch.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PackageRecord p = it.next();
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(""), p.packageName);
                    values.put(StringDecoder.decode(""), p.encoded);
                    values.put(StringDecoder.decode(""), p.kind);
                    database.insert(TABLE_NAMES[10], null, values);
                }
                database.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            }
        }
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static String[] getKeys() {
        return KEYS;
    }

    public static CacheDatabase getInstance() {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    DatabaseSetup.prepare();
                    Prefs.setInitialized(false);
                    instance = new CacheDatabase(BoostApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public static String joinPaths(List<String> paths) {
        int size = paths.size();
        if (size == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(size * 20);
        builder.append(StringDecoder.decode(
                ""));
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty((String) paths.get(i))) {
                continue;
            }
            DatabaseUtils.appendEscapedSQLString(builder, (String) paths.get(i));
            if (i + 1 < size) {
                builder.append(StringDecoder.decode(
                        ""));
            }
        }
        builder.append(StringDecoder.decode(
                ""));
        return builder.toString();
    }
}
