package com.xyz.dom.reinstall.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.core.PageEntry;

/** Reads and writes the records of {@link AppDatabase}. */
public class PageEntryDao {

    private final AppDatabase database;

    PageEntryDao(AppDatabase database) {
        this.database = database;
    }

    /** The record already picked for the given day. */
    public PageEntry getByDate(String date) {
        return first(query("date = ? AND state != 0", date));
    }

    /** A record of the given day not picked yet. */
    public PageEntry getCandidateByDate(String date) {
        return first(query("date = ? AND state = 0", date));
    }

    public PageEntry getByPackageName(String packageName) {
        return first(query("package_name = ?", packageName));
    }

    public List<PageEntry> findByFlag(int displayFlag) {
        return query("display_flag = ?", String.valueOf(displayFlag));
    }

    public List<PageEntry> getAll() {
        return query(null);
    }

    public void insert(PageEntry entry) {
        database.getWritableDatabase().insert(AppDatabase.TABLE, null, toValues(entry));
    }

    public void update(PageEntry entry) {
        database.getWritableDatabase().update(AppDatabase.TABLE, toValues(entry), "package_name = ?",
                new String[]{entry.getPackageName()});
    }

    public void updateAll(List<PageEntry> entries) {
        for (PageEntry entry : entries) {
            update(entry);
        }
    }

    private static PageEntry first(List<PageEntry> entries) {
        return entries.isEmpty() ? null : entries.get(0);
    }

    private List<PageEntry> query(String selection, String... args) {
        List<PageEntry> entries = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().query(AppDatabase.TABLE, null, selection,
                selection == null ? null : args, null, null, "rowid")) {
            while (c.moveToNext()) {
                PageEntry e = new PageEntry();
                e.setPackageName(c.getString(c.getColumnIndexOrThrow("package_name")));
                e.setVersion(c.getInt(c.getColumnIndexOrThrow("version")));
                e.setDisplayFlag(c.getInt(c.getColumnIndexOrThrow("display_flag")));
                e.setShowCount(c.getInt(c.getColumnIndexOrThrow("show_count")));
                e.setLimit(c.getInt(c.getColumnIndexOrThrow("show_limit")));
                e.setLastTime(c.getLong(c.getColumnIndexOrThrow("last_time")));
                e.setStartTime(c.getLong(c.getColumnIndexOrThrow("start_time")));
                e.setEndTime(c.getLong(c.getColumnIndexOrThrow("end_time")));
                e.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                e.setState(c.getInt(c.getColumnIndexOrThrow("state")));
                entries.add(e);
            }
        }
        return entries;
    }

    private static ContentValues toValues(PageEntry e) {
        ContentValues v = new ContentValues();
        v.put("package_name", e.getPackageName());
        v.put("version", e.getVersion());
        v.put("display_flag", e.getDisplayFlag());
        v.put("show_count", e.getShowCount());
        v.put("show_limit", e.getLimit());
        v.put("last_time", e.getLastTime());
        v.put("start_time", e.getStartTime());
        v.put("end_time", e.getEndTime());
        v.put("date", e.getDate());
        v.put("state", e.getState());
        return v;
    }
}
