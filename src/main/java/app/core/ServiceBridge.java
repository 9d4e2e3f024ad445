package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the statistics service: reports wait here until the service side takes them.
 */
public class ServiceBridge {
    private static ServiceBridge instance;
    private final Context context;
    private final List<ReportRequest> pending = new ArrayList<>();

    private ServiceBridge(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ServiceBridge getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceBridge(context);
        }
        return instance;
    }

    public synchronized boolean sendOrQueue(ReportRequest request) {
        return pending.add(request);
    }

    public synchronized List<ReportRequest> takePending() {
        List<ReportRequest> taken = new ArrayList<>(pending);
        pending.clear();
        return taken;
    }

    /** Asks the service side to store the waiting reports now. */
    public void requestSync() {
    }

    /** A message from the app's monitors (4: Wi-Fi came up, 5: mobile data came up): the stored reports are due. */
    public void sendWhat(int what) {
        SyncManager.sync();
    }

    public synchronized void disconnect() {
        pending.clear();
    }
}
