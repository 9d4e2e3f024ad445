package com.app.booster.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.booster.app.BoostApplication;

import app.core.JunkDao;
import app.core.CacheEntity;
import app.core.CacheFileEntry;
import app.core.CleanCacheDao;
import app.core.StringDecoder;

@Database(entities = {CacheFileEntry.class, CacheEntity.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase {

    private final static String databaseName = StringDecoder.decode("");

    public static  final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase paramSupportSQLiteDatabase) {
            paramSupportSQLiteDatabase.execSQL(StringDecoder.decode(""));
        }
    };

    public abstract JunkDao getFirstDao();

    public abstract CleanCacheDao getSecondDao();

    public static AppDatabase getInstance() {
        return AppDatabase.AppDatabaseHolder.getDatabase();
    }

    public static class AppDatabaseHolder {
        private static final AppDatabase database = Room.databaseBuilder(BoostApplication.getInstance(), AppDatabase.class, StringDecoder.decode(""))
                .createFromAsset(StringDecoder.decode("")).fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade().addMigrations(migration1To2).build();

        private AppDatabaseHolder() {}

        public static AppDatabase getDatabase() {
            return database;
        }
    }
}
