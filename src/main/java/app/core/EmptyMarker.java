package app.core;

/**
 * Empty marker class.
 */
public class EmptyMarker {

    public EmptyMarker() {
    }
}
