package app.core;

/** A check with a third state: null is indeterminate. */
public interface TriStateCheckable {

    Boolean getState();

    void setState(Boolean state);
}
