package app.core;

/**
 * Posted on the EventBus when a lock code has been set.
 */
public class LockStateEvent {
    public final boolean locked;

    public LockStateEvent(boolean locked) {
        this.locked = locked;
    }
}
