package app.core;

/** Posted on the event bus when a junk scan or clean ends: whether the home card animates, and the junk size. */
public class CleanEvent {
    private final boolean animate;
    private final long size;

    public CleanEvent(boolean animate) {
        this(animate, 0L);
    }

    public CleanEvent(boolean animate, long size) {
        this.animate = animate;
        this.size = size;
    }

    public boolean shouldAnimate() {
        return animate;
    }

    public long getSize() {
        return size;
    }
}
