package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The current network state: read from the system, and kept up to date by a connectivity receiver. */
public class NetworkStateMonitor {

    private static Context appContext;
    private static BroadcastReceiver receiver;
    private static volatile NetworkInfo current;

    /** Listens for connectivity changes from now on. */
    public static synchronized void registerReceiver(Context context) {
        appContext = context.getApplicationContext();
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                current = readNetwork();
            }
        };
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        current = readNetwork();
    }

    private static NetworkInfo readNetwork() {
        Context context = appContext != null ? appContext : AppContextHolder.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    private static NetworkInfo network() {
        return receiver != null ? current : readNetwork();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = network();
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = network();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = network();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile() {
        NetworkInfo info = network();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** A network that is neither Wi-Fi nor mobile (ethernet, VPN, ...). */
    public static boolean isOtherNetwork() {
        NetworkInfo info = network();
        return info != null && !isWifi() && !isMobile();
    }

    /** True when the SIM (or, without one, the locale) is of mainland China. */
    public static boolean isDomestic() {
        Context context = appContext != null ? appContext : AppContextHolder.getContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return "cn".equalsIgnoreCase(country);
    }
}
