package app.core;

/** The constant conditions of the risk policies: the check passes, the guard does not hold. */
public enum BoolWrapper implements AdViewFactory<Boolean> {
    CHECK_DEFAULT(true),
    GUARD_DEFAULT(false);

    private final boolean value;

    BoolWrapper(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean call() {
        return value;
    }
}
