package app.core;

/** Debug switches: verbose logging of the process and memory readers. */
public class DebugConfig {
    public static boolean enabled = false;
    public static final boolean DEBUG = false;
}
