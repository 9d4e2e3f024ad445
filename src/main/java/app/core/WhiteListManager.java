package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The junk-clean whitelist: packages whose files and processes the cleaner leaves alone. Kept in preferences. */
public class WhiteListManager {
    private static final String PREFS_NAME = "junk_white_list";
    private static final String KEY_PACKAGES = "packages";
    private static volatile WhiteListManager instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private final Set<String> packages;

    private WhiteListManager(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        packages = new HashSet<>(prefs.getStringSet(KEY_PACKAGES, new HashSet<>()));
    }

    public static WhiteListManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            synchronized (WhiteListManager.class) {
                if (instance == null || instance.appContext != appContext) {
                    instance = new WhiteListManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized boolean isWhitelisted(String packageName) {
        return packageName != null && packages.contains(packageName);
    }

    public boolean contains(String packageName) {
        return isWhitelisted(packageName);
    }

    public synchronized Set<String> getAll() {
        return new HashSet<>(packages);
    }

    public synchronized void add(String packageName) {
        if (packages.add(packageName)) {
            save();
        }
    }

    public synchronized void remove(String packageName) {
        if (packages.remove(packageName)) {
            save();
        }
    }

    private void save() {
        prefs.edit().putStringSet(KEY_PACKAGES, new HashSet<>(packages)).apply();
    }
}
