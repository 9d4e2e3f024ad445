package app.core;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME;
    static {
        DATABASE_NAME = StringDecoder.decode("");
    }
    private static final int DATABASE_VERSION = 2;
    public static String tableSuffix;
    static {
        tableSuffix = StringDecoder.decode("");
    }
    private static final String CREATE_TABLE_SQL;
    static {
        CREATE_TABLE_SQL = StringDecoder.decode("") + tableSuffix + StringDecoder.decode("");
    }

    public AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion == 2) {
            db.execSQL(StringDecoder.decode(""));
            try {
                db.execSQL(StringDecoder.decode("") + tableSuffix);
            } catch (SQLException e) {
                CrashReporter.getInstance().logException(e);
            }
            db.execSQL(StringDecoder.decode("") + tableSuffix);
            db.execSQL(StringDecoder.decode("") + tableSuffix);
        }
    }
}
