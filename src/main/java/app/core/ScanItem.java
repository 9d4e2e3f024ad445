package app.core;

import java.util.List;

/** A rule the rule database stores: a path key, its folders (PathEntry) and what they hold. */
public class ScanItem {
    public String key;
    public String path;
    public String parentPath;
    public String name;
    public String detail;
    public String extra;
    public int index = CacheDatabase.NO_INDEX;
    public int count = CacheDatabase.NO_INDEX;
    public int scope;
    public int uid;
    public int kind;
    public int groupId;
    public long size;
    public List<PathEntry> pathRecords;

    /** One folder of a rule and its label. */
    public static class PathEntry {
        public String path;
        public String label;
    }
}
