package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * What an APK file holds (package, version, label), read once per path and size. A file that doesn't parse is
 * still an APK left on storage: it keeps its file name as title.
 */
public class ApkInfoCache {
    /** status: the package is not installed / installed at an older version / at this version or newer. */
    public static final int NOT_INSTALLED = 0;
    public static final int OLDER_INSTALLED = 1;
    public static final int INSTALLED = 2;

    private static final ApkInfoCache INSTANCE = new ApkInfoCache();
    private final Map<String, CachedFile> cache = new HashMap<>();

    public static ApkInfoCache getInstance() {
        return INSTANCE;
    }

    public synchronized CachedFile get(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        CachedFile cached = cache.get(path);
        if (cached != null && cached.size == file.length() && cached.timestamp == file.lastModified()) {
            return cached;
        }
        cached = new CachedFile();
        cached.path = path;
        cached.size = file.length();
        cached.timestamp = file.lastModified();
        cached.title = file.getName();
        PackageManager pm = BoostApplication.getInstance().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, 0);
        if (archive != null) {
            cached.key = archive.packageName;
            cached.type = archive.versionCode;
            cached.subtitle = archive.versionName;
            ApplicationInfo app = archive.applicationInfo;
            if (app != null) {
                app.sourceDir = path;
                app.publicSourceDir = path;
                cached.title = String.valueOf(app.loadLabel(pm));
            }
            try {
                PackageInfo installed = pm.getPackageInfo(archive.packageName, 0);
                cached.status = installed.versionCode >= archive.versionCode ? INSTALLED : OLDER_INSTALLED;
            } catch (PackageManager.NameNotFoundException e) {
                cached.status = NOT_INSTALLED;
            }
        }
        cache.put(path, cached);
        return cached;
    }
}
