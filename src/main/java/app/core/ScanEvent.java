package app.core;

/** Posted on EventBus by the WeChat file list after a delete: category type (1 emoji, 2 other, 3 moments), checked size and the size left. */
public class ScanEvent {
    private final int type;
    private final long size;
    private final long fallbackSize;

    public ScanEvent(int type, long size, long fallbackSize) {
        this.type = type;
        this.size = size;
        this.fallbackSize = fallbackSize;
    }

    public int getType() { return type; }
    public long getSize() { return size; }
    public long getFallbackSize() { return fallbackSize; }
}
