package app.core;

/**
 * Debug switches of the cache and archive code: {@code cleaning} wraps posted tasks in a {@link RunnableWrapper}
 * that logs them, {@code cancelled} turns on {@link Logger4}'s trace lines. Both are off in a release.
 */
public final class CleanFlags {

    public static boolean cleaning = false;

    public static boolean cancelled = false;

    private CleanFlags() {
    }
}
