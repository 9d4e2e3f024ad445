// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

/** The source's settings, in the app's settings store. */
public class Preferences extends PrefsStore {

    private Preferences() {
        super(null);
    }
}
