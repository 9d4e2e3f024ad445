package app.core;

import android.content.Context;

/**
 * The app's side of the statistics service: hands each report to the app's {@link SyncManager}, which queues,
 * stores and uploads them.
 */
public class ServiceBridge {
    private static ServiceBridge instance;

    private ServiceBridge() {
    }

    public static synchronized ServiceBridge getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceBridge();
        }
        return instance;
    }

    public boolean sendOrQueue(ReportRequest request) {
        return SyncManager.getShared().submit(request, true);
    }

    /** Asks the service side to store the waiting reports now. */
    public void requestSync() {
        SyncManager.sync();
    }

    /** A message from the app's monitors (4: Wi-Fi came up, 5: mobile data came up): the stored reports are due. */
    public void sendWhat(int what) {
        SyncManager.sync();
    }

    public void disconnect() {
        SyncManager.getShared().release();
    }
}
