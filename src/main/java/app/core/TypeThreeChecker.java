package app.core;

/** The check of position 3 (see CheckerFactory). */
public class TypeThreeChecker implements Checker {
}
