package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.HashMap;

/**
 * Encrypted database, opened by name and password.
 */
public abstract class EncryptedDatabaseBase {

    public final static int FLAG_NONE = 0;

    public final static String SUFFIX = StringDecoder.decode("");

    public abstract void open();

    public abstract boolean isClosed();

    public abstract void flush();

    public final static Map<String, EncryptedDatabaseBase> INSTANCES = new HashMap<>();
    public abstract void close();

    public static EncryptedDatabaseBase open(Context aContext, String aName, char[] aPassword) {
        return openWithMode(aContext, aName, aPassword, MODE_DEFAULT);
    }

    public final static int MODE_DEFAULT = 0;   // 允许新建数据库
    public final static int MODE_EXISTING_ONLY = 1; // 只允许打开存在的数据库，不允许新建
    public final static int MODE_CREATE = 2;

    public static EncryptedDatabaseBase openWithMode(Context aContext, String aName, char[] aPassword, int aMode) {
        if (aContext == null || TextUtils.isEmpty(aName) || aPassword == null || aPassword.length == 0) {
            return null;
        }

        switch (aMode) {
            case MODE_DEFAULT:
            case MODE_EXISTING_ONLY:
                break;
            default:
                throw new RuntimeException(StringDecoder.decode("") + aMode);
        }

        // If we're asked to open an existing database that doesn't exist, just return null.
        File dbf = aContext.getDatabasePath(aName + SUFFIX);
        if (aMode == MODE_EXISTING_ONLY && (!dbf.exists() || !dbf.isFile())) {
            return null;
        }

        synchronized (INSTANCES) {
            EncryptedDatabaseBase db = INSTANCES.get(aName + SUFFIX);

            // If there's no instance, or it's closed, create a new one.
            if (db == null || db.isClosed()) {
                db = new EncryptedDatabase(aContext, aName + SUFFIX, aPassword, aMode);
                INSTANCES.put(aName + SUFFIX, db);
            } else if (db instanceof EncryptedDatabase) {
                if (!((EncryptedDatabase) db).checkPassword(aPassword)) {
                    throw new RuntimeException(StringDecoder.decode(""));
                }
            }
            return db;
        }
    }

    public abstract CacheBase load(String aName);
}
