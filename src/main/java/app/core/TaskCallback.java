package app.core;

import android.content.Context;

/** Hears how a download goes: started at an offset, progress, and the end (with the bytes of an in-memory download). */
public interface TaskCallback {

    void onScheduled(Context context, DownloadTask task, long offset);

    void onCancelled(Context context, DownloadTask task, long bytesSoFar);

    void onPayload(Context context, DownloadTask task, byte[] data);
}
