package app.core;

/** Debug switches. */
public class DebugFlags {

    /** Wraps posted work in a {@link TimedRunnable2}, which reports slow runs. */
    public static boolean wrapRunnables = false;
}
