package app.core;

/** A checkable with a third, undecided state: null. */
public interface TriStateCheckable {
    Boolean getState();

    void setState(Boolean state);
}
