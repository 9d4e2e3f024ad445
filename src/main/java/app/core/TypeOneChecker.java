package app.core;

/** The check of position 1 (see CheckerFactory). */
public class TypeOneChecker implements Checker {
}
