package app.core;

/** A name or path row of the rule database, with its time stamp. */
public class CacheItem {
    public String path;
    public long size;
    public long bytes;
}
