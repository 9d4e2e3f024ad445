package app.core;

public final class EmptyHelpers {

    private EmptyHelpers() {
    }
}
