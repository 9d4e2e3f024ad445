package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.app.booster.app.BoostApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;

public class NetUtils {
    private static final String TAG = StringDecoder.decode("");

    private static final boolean debugEnabled = false;

    private static final int wimaxType = 6;


    private static final int ethernetType = 9;
    private static final int mmsType = 2;
    private static final int bluetoothType = 7;
    private static final int subtype12 = 12;
    private static final int subtype13 = 13;
    private static final int subtype14 = 14;
    private static final int subtype15 = 15;

    public static final int NETWORK_UNKNOWN = -1;
    private static ConnectivityManager connectivityManager;

    public static final String UNKNOWN = StringDecoder.decode("");
    public static final String WIFI = StringDecoder.decode("");

    private static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        }
        return connectivityManager;
    }

    public static String getWifiBssid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo == null ? null : wifiInfo.getBSSID();
    }

    public static String getWifiSsid(Context context) {
        WifiManager wifimanager = (WifiManager) context.getApplicationContext()
                .getSystemService(NetUtils.WIFI);
        WifiInfo wifiinfo = wifimanager.getConnectionInfo();
        String ssid = (wifiinfo == null) ? null : wifiinfo.getSSID();
        if (!TextUtils.isEmpty(ssid)) {
            String ssidStr = ssid.replace(StringDecoder.decode(""), "");
            return ssidStr;
        }
        return "";
    }

    public static final int TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE;
    public static final int TYPE_WIFI = ConnectivityManager.TYPE_WIFI;
    public static final int TYPE_MOBILE_MMS = 2;
    public static final int TYPE_MOBILE_SUPL = 3;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final String MOBILE = StringDecoder.decode("");

    public static String getLocalIpAddress(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(StringDecoder.decode(""));
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == NetUtils.TYPE_MOBILE) {
                try {

                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en
                                 .hasMoreElements(); ) {
                        NetworkInterface intf = (NetworkInterface) en
                                .nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr
                                     .hasMoreElements(); ) {
                            InetAddress inetAddress = (InetAddress) enumIpAddr
                                    .nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    return inetAddress.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (SocketException e1) {
                    e1.printStackTrace();
                }

            } else if (netInfo.getType() == NetUtils.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) mContext
                        .getSystemService(NetUtils.WIFI);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();
                return formatIpAddress(ipAddress);
            }
        }
        return null;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        int type = NETWORK_UNKNOWN;
        if (manager == null) {
            return type;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            int ntype = info.getType();
            int subtype = info.getSubtype();
            switch (ntype) {
                case TYPE_WIFI:
                case wimaxType:
                case ethernetType:
                    type = NETWORK_WIFI;
                    break;
                case TYPE_MOBILE:
                case bluetoothType:
                    if (bluetoothType == ntype && subtype <= 0) {
                        type = NETWORK_UNKNOWN;
                        break;
                    }
                    switch (subtype) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case subtype12:
                        case subtype14:
                        case subtype15:
                            type = NETWORK_3G;
                            break;
                        case subtype13:
                            type = NETWORK_4G;
                            break;
                        default:
                            type = NETWORK_2G;
                            break;
                    }
                    break;
                case mmsType:
                    type = NETWORK_UNKNOWN;
                    break;
                default:
                    type = NETWORK_2G;
                    break;
            }
        }
        return type;
    }

    public static String getNetworkTypeName(Context context) {
        String netType = UNKNOWN;
        try {
            NetworkInfo nwinfo = getConnectivityManager(context)
                    .getActiveNetworkInfo();
            if (nwinfo != null) {
                String typeName = nwinfo.getTypeName();
                return StringDecoder.decode("").equals(typeName.toLowerCase())
                        ? nwinfo.getSubtypeName() : typeName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

    public static String getNetworkCategory(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (manager != null && info != null) {
            int mtype = info.getType();
            switch (mtype) {
                case TYPE_MOBILE:
                    return MOBILE;
                case TYPE_WIFI:
                    return WIFI;
            }
        }
        return UNKNOWN;
    }

    public static String getSimOperator() {
        TelephonyManager tm = (TelephonyManager) BoostApplication.getInstance().getSystemService(StringDecoder.decode(""));
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            return tm.getSimOperatorName();
        } else {
            return StringDecoder.decode("");
        }
    }

    public static int getNetworkKind(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        int type = -1;
        if (manager == null) {
            return type;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            int ntype = info.getType();
            switch (ntype) {
                case TYPE_WIFI:
                case ethernetType:
                case wimaxType:
                    type = NETWORK_WIFI;
                    break;
                case TYPE_MOBILE:
                    type = NETWORK_4G;
                    break;
                case mmsType:
                case bluetoothType:
                    type = -1;
                    break;
                default:
                    type = NETWORK_4G;
                    break;
            }
        }
        return type;
    }

    private static int getWifiSecurityType(WifiConfiguration cfg) {
        if (cfg.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2;
        }

        return (cfg.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)

                || cfg.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) ? 3
                : cfg.wepKeys[0] != null ? 1
                : 0;

    }

    public static String getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager) BoostApplication.getInstance()
                .getApplicationContext().getSystemService(WIFI);
        int wifiRSSI = wifiManager.getConnectionInfo().getRssi();

        String level;
        if (wifiRSSI >= -50)
            level = StringDecoder.decode("");
        else if (wifiRSSI >= -60)
            level = StringDecoder.decode("");
        else if (wifiRSSI >= -75)
            level = StringDecoder.decode("");
        else
            level = StringDecoder.decode("");

        return level;
    }

    // Reverses the byte order of the given int
    public static int swapEndian(int i) {
        return ((i & 0xFF) << 24) + ((i >> 8 & 0xFF) << 16) + ((i >> 16 & 0xFF) << 8) + ((i >> 24 & 0xFF) << 0);
    }

    public static String formatIpAddress(int ipAddress) {
        return String.format(StringDecoder.decode(""), (ipAddress & 0xFF), (ipAddress >> 8 & 0xFF), (ipAddress >> 16 & 0xFF), (ipAddress >> 24 & 0xFF));
    }

    public static boolean isWifiConnected(Context context) {
        return WIFI.equals(getNetworkCategory(context));
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean ret = false;
        try {
            ConnectivityManager manager = getConnectivityManager(context);
            if (manager == null) {
                return false;
            }
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                ret = true;
            }
        } catch (Exception ignored) {
        }
        return ret;
    }

    /** True when the active network is of the given type of {@link #getNetworkType}. */
    public static boolean isNetworkType(Context context, int type) {
        return getNetworkType(context) == type;
    }

    private static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == TYPE_MOBILE;
    }

    public static boolean isUrlReachable(String urlStr) {
        HttpURLConnection conn = null;
        boolean reachable = false;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.setConnectTimeout(2000);
            conn.connect();
            int code = conn.getResponseCode();
            if (code == 200) {
                reachable = true;
            }
            return reachable;
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
        }
        return false;
    }

    public static boolean isWifiActive(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        if (netInfo != null) {
            if (TYPE_WIFI == netInfo.getType()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean isSecuredWifiConnected(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(NetUtils.WIFI);
        WifiInfo info = mWifiManager.getConnectionInfo();

        String connectedSSID = info.getSSID();
        connectedSSID = (TextUtils.isEmpty(connectedSSID) ? ""
                : connectedSSID.replace(StringDecoder.decode(""), ""));

        List<WifiConfiguration> configedNetworkList = mWifiManager
                .getConfiguredNetworks();
        if (configedNetworkList != null && !configedNetworkList.isEmpty()) {
            for (WifiConfiguration configNW : configedNetworkList) {
                String SSID = configNW.SSID;

                SSID = (TextUtils.isEmpty(SSID) ? "" : SSID.replace(
                        StringDecoder.decode(""), ""));
                if (connectedSSID.equals(SSID)
                        && info.getNetworkId() == configNW.networkId) {
                    return getWifiSecurityType(configNW) != 0;
                }
            }
        }

        return false;
    }

    public static class ProxyCompat {
        private static Method proxyMethod;

        // Looked up reflectively; only used on API level 16
        static {

            try {
                proxyMethod = android.net.Proxy.class.getMethod(StringDecoder.decode(""), Context.class, String.class);
            } catch (NoSuchMethodException e) {
                proxyMethod = null;
            }
        }

        public static String getProxyHost(Context context, String url) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return android.net.Proxy.getHost(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return android.net.Proxy.getDefaultHost();
            } else {

                if (proxyMethod != null) {
                    try {
                        Object ret = proxyMethod.invoke(null, context, url);
                        if (ret != null) {
                            java.net.Proxy proxy = (java.net.Proxy) ret;
                            if (proxy == java.net.Proxy.NO_PROXY) {

                                return null;
                            } else {
                                InetSocketAddress socketAddress = (InetSocketAddress) proxy
                                        .address();
                                return socketAddress.getHostName();
                            }
                        }
                    } catch (IllegalAccessException e) {

                    } catch (InvocationTargetException e) {

                    }

                }
                return null;
            }
        }


        public static int getProxyPort(Context context, String url) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return android.net.Proxy.getPort(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                return android.net.Proxy.getDefaultPort();
            } else {
                if (proxyMethod != null) {
                    try {
                        Object ret = proxyMethod.invoke(null, context, url);
                        if (ret != null) {
                            java.net.Proxy proxy = (java.net.Proxy) ret;
                            if (proxy == java.net.Proxy.NO_PROXY) {

                                return -1;
                            } else {
                                InetSocketAddress socketAddress = (InetSocketAddress) proxy
                                        .address();

                                return socketAddress.getPort();
                            }
                        }
                    } catch (IllegalAccessException e) {

                    } catch (InvocationTargetException e) {

                    }
                }
                return -1;
            }
        }
    }

    public static HttpURLConnection openConnectionWithProxy(Context context, String url) throws IOException {
        String proxyHost = null;
        int proxyPort = -1;

        if (isMobileNetwork(context)) {
            proxyHost = ProxyCompat.getProxyHost(context, url);
            proxyPort = ProxyCompat.getProxyPort(context, url);
        }

        if (proxyHost != null && proxyPort != -1) {
            try {

                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
                return (HttpURLConnection) new URL(url).openConnection(proxy);
            } catch (IllegalArgumentException exception) {
                Log.w(TAG, StringDecoder.decode(""),
                        exception);
            }
        }
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static byte[] readFileBytes(String fileName) throws IOException {
        ByteArrayOutputStream bs = new ByteArrayOutputStream(4096);
        FileInputStream fs = new FileInputStream(fileName);
        int len;
        byte[] buffer = new byte[4096];
        while ((len = fs.read(buffer)) != -1) {
            bs.write(buffer, 0, len);
        }
        fs.close();
        byte[] readBuf = bs.toByteArray();
        bs.close();
        return readBuf;
    }

}
