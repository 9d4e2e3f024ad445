package app.core;

/**
 * Posted on the EventBus when the lock code has been verified for a caller that waits for it.
 */
public class LockVerifyEvent {
    public final boolean verified;

    public LockVerifyEvent(boolean verified) {
        this.verified = verified;
    }
}
