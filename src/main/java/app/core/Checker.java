package app.core;

/** A check that CheckerFactory hands out by its position (1, 2 or 3); position 2 is the default one. */
public interface Checker {
}
