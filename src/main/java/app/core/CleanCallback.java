package app.core;

/** Told when CleanController has finished deleting a CleanTask's videos. */
public interface CleanCallback {
    void markScanFinished();
}
