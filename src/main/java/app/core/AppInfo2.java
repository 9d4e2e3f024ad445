package app.core;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** An installed or running app: label, icon, install time, storage size and memory use (KiB). */
public class AppInfo2 {
    public String label;
    public String packageName;
    public ApplicationInfo applicationInfo;
    public int totalSize;
    public int itemCount;
    public int sortWeight;
    public Drawable icon;
    public long installTime;
    public long storageSize;
    public int pid;
    public int uid;
    public int memorySize;
    /** App lock: a system app, and an app suggested for locking. */
    public boolean system;
    public boolean suggested;
}
