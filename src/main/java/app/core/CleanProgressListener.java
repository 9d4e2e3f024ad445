package app.core;

public interface CleanProgressListener {
    void onProgress(int type, boolean selected, long size);
}
