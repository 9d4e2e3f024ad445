package app.core;

import android.content.pm.ApplicationInfo;

public class AppItem {
    public String label;
    public String packageName;
    public ApplicationInfo applicationInfo;
    public int totalSize;
    public int itemCount;
    public int sortWeight;
}
