package app.core;

import android.content.Context;

/** Scan session over the media store: large files (LargeFileScanner); other media types have no worker. */
public class MediaScanner extends AdScanConfig {

    public MediaScanner(Context context, FileType[] types) {
        super(context, types);
    }

    @Override
    protected void createTasks() {
        for (FileType type : types) {
            if (type == FileType.LARGE_FILE) {
                tasks.add(new LargeFileScanner(context, this));
            }
        }
    }
}
