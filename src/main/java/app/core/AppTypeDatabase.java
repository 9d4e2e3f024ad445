package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The package-to-type table (system / other) that AppTaskUtils keeps. */
public class AppTypeDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "app_types.db";
    private static final int VERSION = 1;

    public AppTypeDatabase(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE app_types (package_name TEXT PRIMARY KEY, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
