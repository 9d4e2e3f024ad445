// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

/** Hears that a click could not be handled. */
public interface ClickCallback {
    void onError(String message);
}
