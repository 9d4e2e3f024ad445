package app.core;

public interface CleanProgressListener2 {
    void onBytes(long bytes);
    void onProgress(int index, long size, FileType fileType);
    void onFinish();
}
