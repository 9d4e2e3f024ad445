package app.core;

/** Tells a running probe whether it was cancelled. */
public interface OnlyCancelChecker {
    boolean isCancelled();
}
