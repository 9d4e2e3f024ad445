package app.core;

/** The check of position 2 (see CheckerFactory). */
public class DefaultChecker implements Checker {
}
