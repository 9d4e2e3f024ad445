package app.core;

public interface CleanProgressListener2 {
    void onScanTick(long bytes);
    void onScanItemProgress(int index, long size, FileType fileType);
    void onScanStart();
}
