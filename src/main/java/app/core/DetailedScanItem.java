package app.core;

/** A file found through the media store (large files), with what the list shows of it. */
public class DetailedScanItem extends BaseRecord {
    public long allocatedSize;
    public String fileName;
    public String mimeType;
    public long timestamp;
    public boolean checked;
    public boolean expanded;
}
