package app.core;

/**
 * The common type of the path resolvers.
 */
public interface BaseResolver {
}
