package com.xyz.dom.reinstall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.booster.app.BoostApplication;

/** The promotion/reinstall prompt records ({@link app.core.PageEntry}), one row per package. */
public class AppDatabase extends SQLiteOpenHelper {

    static final String TABLE = "page_entry";
    private static final String NAME = "reinstall.db";
    private static AppDatabase instance;

    private final PageEntryDao dao = new PageEntryDao(this);

    private AppDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase(BoostApplication.getInstance());
        }
        return instance;
    }

    public PageEntryDao getDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (package_name TEXT PRIMARY KEY, version INTEGER, display_flag INTEGER,"
                + " show_count INTEGER, show_limit INTEGER, last_time INTEGER, start_time INTEGER, end_time INTEGER,"
                + " date TEXT, state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
