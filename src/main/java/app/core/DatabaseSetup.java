package app.core;

import android.content.Context;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the shipped rule database (an asset under the database's name) into place the first time. */
public class DatabaseSetup {

    public static void prepare() {
        Context context = BoostApplication.getInstance();
        File target = context.getDatabasePath(CacheDatabase.DATABASE_NAME);
        if (target.isFile()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(CacheDatabase.DATABASE_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            if (target.isFile()) {
                target.delete();
            }
        }
    }
}
