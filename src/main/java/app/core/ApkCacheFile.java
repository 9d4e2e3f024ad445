package app.core;

/** An APK file found on storage (from {@link CachedFile#toFileItem()}). */
public class ApkCacheFile extends BaseRecord {
    public boolean checked;
    public int flags;
    public int extraFlags;
    public String packageName;
    public String key;
    public String subtitle;
    public long timestamp;
    public int kind;
    public boolean registered;
    public boolean pinned;

    public ApkCacheFile() {
        type = FileType.APK_FILE;
    }
}
