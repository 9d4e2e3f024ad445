package app.core;

public final class EmptyUtils {
    private EmptyUtils() {
    }
}
