package app.core;

/** Receives the touches on a view. */
public interface TouchListener<T> {
    void onTouch(T event);
}
