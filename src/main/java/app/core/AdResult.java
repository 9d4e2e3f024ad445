package app.core;

/** The outcome handed to a {@link ResultCallback3}; its callers read nothing from it yet. */
public class AdResult {
}
