package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The network check's six rows (the checking list's rows 6 and 7 are the speed test): 0 encryption,
 * 1 connected, 2 address assigned, 3 no proxy in the way, 4 access point known, 5 network name known.
 * On a mobile network the Wi-Fi-only rows pass.
 */
public class ScannerFactory {
    public static SecurityScanner create(boolean isWifi) {
        Context context = BoostApplication.getInstance();
        List<Callable<Boolean>> checks = new ArrayList<>();
        checks.add(() -> !isWifi || NetUtils.isSecuredWifiConnected(context));
        checks.add(() -> NetUtils.isNetworkAvailable(context));
        checks.add(() -> NetUtils.getLocalIpAddress(context) != null);
        checks.add(() -> NetUtils.ProxyCompat.getProxyHost(context, null) == null);
        checks.add(() -> !isWifi || !TextUtils.isEmpty(NetUtils.getWifiBssid(context)));
        checks.add(() -> !isWifi || !TextUtils.isEmpty(NetUtils.getWifiSsid(context)));
        return new SecurityScanner(checks);
    }
}
