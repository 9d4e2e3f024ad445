package app.core;

/** The size a junk group has reached while the scan runs. */
public class SizeCounter {
    private boolean active;
    private long size;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public synchronized void addSize(long size) {
        this.size += size;
    }

    public synchronized long getSize() {
        return size;
    }
}
