package app.core;

/**
 * One crash report as CacheStore counts it: its key, type and name.
 */
public class CrashReport2 {

    private final String key;
    private final int type;
    private final String name;

    public CrashReport2(String key, int type, String name) {
        this.key = key;
        this.type = type;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
