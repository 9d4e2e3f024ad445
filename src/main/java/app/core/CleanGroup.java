package app.core;

/** A group inside a group of the junk list, which the list may expand. */
public abstract class CleanGroup extends CleanCategory {
    public boolean expandable;
    public boolean selected;

    public CleanGroup(CleanCategory parent) {
        super(parent);
    }
}
