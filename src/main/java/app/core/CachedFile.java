/*
 * Turns a stored cache record into an ApkCacheFile by copying its fields across, and returns null
 * when the path is null or no longer names an existing regular file. When the JunkRegistry already
 * holds a package for the record's key, the item's copied status is replaced by flag 4 and it is
 * marked registered and pinned.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.lang.ref.SoftReference;

public class CachedFile {
    public String key;
    public String path;
    public long size;
    public int status;
    public String subtitle;
    public String title;
    public long timestamp;
    public int type;

    private SoftReference<Drawable> iconRef;

    public ApkCacheFile toFileItem() {
        if (path == null) {
            return null;
        }
        // Existence is checked at conversion time, so records whose file was deleted after caching
        // are dropped here.
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            ApkCacheFile junkItem = new ApkCacheFile();
            junkItem.path = path;
            junkItem.checked = false;
            junkItem.flags = status;
            junkItem.extraFlags = type;
            junkItem.packageName = title;
            junkItem.key = key;
            junkItem.subtitle = subtitle;
            junkItem.timestamp = timestamp;
            junkItem.kind = 1;
            junkItem.size = size;
            junkItem.registered = false;
            junkItem.pinned = false;
            // entries already known to the registry are marked as such
            if (key != null && JunkRegistry.getInstance(BoostApplication.getInstance()).getPackage(key) != null) {
                junkItem.flags = 4;
                junkItem.registered = true;
                junkItem.pinned = true;
            }
            return junkItem;
        }
        return null;
    }
}
