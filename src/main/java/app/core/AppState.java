package app.core;

/** Process-wide state of the start. */
public class AppState {

    private static volatile boolean fromSplash;

    /** Marks that the main screen was opened by the splash. */
    public static void setFromSplash(boolean value) {
        fromSplash = value;
    }
}
