package app.core;

/** The ad SDK's clock, which stamps each ad with the time it was loaded. */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
