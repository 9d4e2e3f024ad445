package app.core;

/** Supplies a value when asked: an ad view for the loaders, or a condition for the risk policies. */
public interface AdViewFactory<T> {
    T call();
}
