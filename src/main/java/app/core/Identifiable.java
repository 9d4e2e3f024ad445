package app.core;

/** An item known by a numeric id. */
public interface Identifiable {
    long getId();
}
