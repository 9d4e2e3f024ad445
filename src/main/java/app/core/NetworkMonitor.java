/*
 * Watches connectivity broadcasts through a dynamically registered receiver. Each broadcast reads
 * the active network. With no connection the periodic alarm scheduler is stopped, and on a
 * connection it is started. For mobile and Wi-Fi connections the receiver logs when logging is
 * enabled, and sends message code 5 or 4 to ServiceBridge when AppUtils.isExpired holds. register
 * and unregister pair up through the registered flag.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkMonitor {

    private static final String TAG = StringDecoder.decode("FxBMF0ImDgBDAQdFWRINWRovDQAASgEoWEMQAUMGHg==");

    private Context context;

    private IntentFilter intentFilter = new IntentFilter(StringDecoder.decode("BQpJEQMMBUBDARAfUwsKQ00vKi8gaCcweGYtMHQ8Ly0gIGoh"));

    private boolean registered = false;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getContext(NetworkMonitor.this).getSystemService(StringDecoder.decode("BwtDDQkGFQdbDRBI"));
            NetworkInfo netInfo = null;
            try {
                // Any exception here leaves netInfo null, so a failed query is handled as no
                // connection.
                netInfo = cm.getActiveNetworkInfo();
            } catch (Exception e) {
            }
            if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
                PeriodicAlarmScheduler.getInstance(getContext(NetworkMonitor.this)).stop();
            } else {
                PeriodicAlarmScheduler.getInstance(getContext(NetworkMonitor.this)).start();
                if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (AppConfig.enabled) {
                        Log.i(TAG, StringDecoder.decode("KQtPCgAAQQpMEAURUwsKQwYPEQgBQ0U="));
                    }
                    // Here context is the parameter of onReceive, not the monitor's field, so the
                    // broadcast's context is passed on.
                    if (AppUtils.isExpired(context)) {
                        ServiceBridge.getInstance(context).sendWhat(5);
                    }
                } else {
                    // Connection types other than mobile and Wi-Fi only start the scheduler.
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (AppConfig.enabled) {
                            Log.i(TAG, StringDecoder.decode("Mw1LCkwBABpMRAdeXgoBThcFCg9P"));
                        }
                        if (AppUtils.isExpired(context)) {
                            ServiceBridge.getInstance(context).sendWhat(4);
                        }
                    }
                }
            }
        }
    };

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /**
     * A static accessor that the anonymous receiver uses to reach the monitor's stored context,
     * which its own context parameter hides.
     */
    public static Context getContext(NetworkMonitor monitor) {
        return monitor.context;
    }

    public void register() {
        context.registerReceiver(this.receiver, intentFilter);
        this.registered = true;
    }

    /**
     * A call without an earlier register does nothing. If unregisterReceiver throws
     * IllegalArgumentException, the flag stays true and the error is only logged.
     */
    public void unregister() {
        if (!this.registered) {
            return;
        }
        try {
            context.unregisterReceiver(this.receiver);
            this.registered = false;
        } catch (IllegalArgumentException e) {
            if (AppConfig.enabled) {
                Log.e(TAG, StringDecoder.decode("EQp/BgsMEhpIFkRUQhYLX1lM"), e);
            }
        }
    }
}
