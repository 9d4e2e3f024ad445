package app.core;

import java.io.File;

/** One short video found in an app's folder. */
public class PairListItem {
    private final File file;
    private final long size;
    private boolean checked = true;

    public PairListItem(File file) {
        this.file = file;
        this.size = file.length();
    }

    public File getFile() { return file; }
    public long getSize() { return size; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    @Override
    public String toString() {
        return file.getName();
    }
}
