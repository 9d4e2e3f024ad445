package app.core;

public enum OverflowPolicy {
    ERROR,
    DROP_OLDEST,
    DROP_LATEST
}
