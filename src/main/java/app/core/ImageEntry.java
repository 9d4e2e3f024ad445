package app.core;

import java.io.Serializable;

/** One image of the detail pager: its place in the list it came from, path, size and whether it is checked. */
public class ImageEntry implements Serializable {
    public int index;
    private final String path;
    private final long size;
    private boolean checked;

    public ImageEntry(String path, long size, int index) {
        this.path = path;
        this.size = size;
        this.index = index;
    }

    public String getPath() { return path; }
    public long getSize() { return size; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
