package app.core;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

public class BaseRecord implements Serializable {
    private static final long serialVersionUID = 1;
    public String appCachePath;
    public boolean cleared;
    public boolean enabled = true;
    public boolean locked;
    public long lastModified;
    public String name;
    public String path;
    public long size;
    public FileType type;
    public int version;
    public int count;
    public boolean directory;
    public boolean selectable = true;
    public boolean removable = true;
    public boolean visible = true;

    public void clear() {
        if (!FileUtils.isSupported() || Build.VERSION.SDK_INT == 19) {
            try {
                FileUtils.deletePath(new StoragePath(this.path));
            } catch (OutOfMemoryError unused) {

            }
        }
        else {
            FileUtils.deleteFile(new File(this.path), null);
        }
        this.cleared = true;
    }

    public void clearByKey(String str) {
        if (TextUtils.isEmpty(str)) {
            clear();
            return;
        }
        if (!FileUtils.isSupported() || Build.VERSION.SDK_INT == 19) {
            FileUtils.deletePath(new StoragePath(this.path));
        }
        else {
            FileUtils.deleteFile(new File(this.path), str);
        }
        this.cleared = true;
    }

    public String getPath() {
        if (this.type == FileType.APP_CACHE) {
            return this.appCachePath;
        }
        return this.path;
    }

    public boolean isCleared() {
        return this.cleared;
    }

    @Override
    public String toString() {
        return StringCodec.decode("") + this.size + StringCodec.decode("") + this.type + StringCodec.decode("") + this.name + "'" + StringCodec.decode("") + this.appCachePath + "'" + StringCodec.decode("") + this.path + "'" + StringCodec.decode("") + this.lastModified + StringCodec.decode("") + this.version + StringCodec.decode("") + this.cleared + StringCodec.decode("") + this.enabled + StringCodec.decode("") + this.visible + StringCodec.decode("") + this.locked + "}";
    }
}
