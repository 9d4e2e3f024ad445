package app.core;

/** Where the network check was opened from (the result page reads it back by name). */
public enum ScanMode {
    OUTER_FUNC
}
