package app.core;

public interface AdEventListener {

    void onFinish();

    void onClose();

    void onPrepared();

    void onPositionChanged(FileType str, long j);

    void onRecord(String str, int i, long j);
}
