package app.core;

/** A fragment that may take the back press itself. */
public interface BackPressHandler {

    /** True when the press was handled. */
    boolean handleBackPressed();
}
