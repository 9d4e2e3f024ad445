package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceInfo3 {

    private static final String logTag = StringDecoder.decode("");

    public static int totalMemMb = -1;
    public static long totalMemKb = 0;

    public static int memoryClassMb = -1;
    public static String deviceInfo = null;
    private static Boolean fingerprintFlagA = null;
    private static Boolean fingerprintFlagB = null;
    public static Boolean fingerprintCheckA = null;
    public static Boolean fingerprintEqualsCheck = null;
    public static Boolean fingerprintCheckB = null;
    public static Boolean modelOrFingerprintCheck = null;
    public static String deviceId = null;
    public static String subscriberId = null;
    public static String model = null;

    public static boolean isAboveGingerbread() {
        return Build.VERSION.SDK_INT > 10;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable == null) {
                return;
            }
            closeable.close();
        } catch (Throwable unused) {
        }

    }

    public static boolean isLowMemoryClass(Context context) {
        return getMemoryClass2(context) <= 20;
    }

    public static String buildDeviceInfo() {
        if (deviceInfo == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.MANUFACTURER).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.MODEL).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.PRODUCT).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.DEVICE).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.BOARD).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.BRAND).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.CPU_ABI).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.DISPLAY).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.FINGERPRINT).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.HARDWARE).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.RADIO).append('\n');
            int i = Build.VERSION.SDK_INT;
            if (i >= 9) {
                stringBuffer.append('\t').append(StringDecoder.decode("") + Build.SERIAL).append('\n');
            }
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.TAGS).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + Build.TYPE).append('\n');
            stringBuffer.append('\t').append(StringDecoder.decode("") + i).append('\n');
            deviceInfo = stringBuffer.toString();
        }
        return deviceInfo;
    }

    public static String getModel() {
        if (model == null) {
            model = Build.MODEL;
        }
        return model;
    }

    public static int getMemoryClass2(Context context) {
        if (memoryClassMb <= 0) {
            memoryClassMb = ((ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""))).getMemoryClass();
            Log.i(logTag, StringDecoder.decode("") + memoryClassMb);
        }
        return memoryClassMb;
    }

    public static String getDeviceId(Context context) {
        if (deviceId == null || deviceId.length() < 4) {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode("")));
            try {
                deviceId = telephonyManager.getDeviceId();
            } catch (Exception e) {
                deviceId = StringDecoder.decode("") + Build.FINGERPRINT;
            }
        }
        return deviceId;
    }

    public static List<String> getImeiList(Context context) {
        if (context == null) {
            return Collections.emptyList();
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telephonyManager == null) {
                return Collections.emptyList();
            }
            int sdk = Build.VERSION.SDK_INT;
            if (sdk > 28) {
                return Collections.emptyList();
            }
            if (sdk >= 26) {
                int phoneCount = telephonyManager.getPhoneCount();
                ArrayList<String> arrayList = new ArrayList<>(phoneCount + 1);
                for (int i = 0; i < phoneCount; i++) {
                    String imei = telephonyManager.getImei(i);
                    if (!isInvalidId(imei)) {
                        arrayList.add(imei.toLowerCase(Locale.US));
                    }
                }
                return arrayList;
            }
            ArrayList<String> arrayList2 = new ArrayList<>(1);
            String deviceId2 = telephonyManager.getDeviceId();
            if (!isInvalidId(deviceId2)) {
                arrayList2.add(deviceId2.toLowerCase(Locale.US));
            }
            return arrayList2;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public static String getSubscriberId(Context context) {
        if (subscriberId == null || subscriberId.length() < 4) {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode("")));
            try {
                subscriberId = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                subscriberId = StringDecoder.decode("") + Build.FINGERPRINT;
            }

        }
        return subscriberId;
    }

    public static Long readTotalMemKb(Context context) {
        if (totalMemKb == 0) {
            String str = StringDecoder.decode("");
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileInputStream = new FileInputStream(StringDecoder.decode(""));
                inputStreamReader = new InputStreamReader(fileInputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null || readLine.length() <= 0) {
                        break;
                    }
                    if (readLine.startsWith(str)) {
                        // number between the prefix and the first following space
                        String trim = readLine.substring(str.length()).trim();
                        totalMemKb = Long.parseLong(trim.substring(0, trim.indexOf(' ')));
                        break;
                    }
                }
            } catch (Exception unused) {
            } finally {
                closeQuietly(fileInputStream);
                closeQuietly(inputStreamReader);
                closeQuietly(bufferedReader);
            }
        }
        return totalMemKb;
    }

    public static boolean isFroyoOrNewer() {
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean isGingerbreadOrNewer() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static boolean isHoneycombOrNewer() {
        return Build.VERSION.SDK_INT >= 11;
    }

    public static boolean isHoneycombMr1OrNewer() {
        return Build.VERSION.SDK_INT >= 12;
    }

    public static boolean isJellyBeanOrNewer() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isKitKatOrNewer() {
        return Build.VERSION.SDK_INT >= 19;
    }

    private static boolean isInvalidId(String imei) {
        return TextUtils.isEmpty(imei) || StringDecoder.decode("").equals(imei);
    }

    public static boolean isFingerprintCheckA() {
        if (fingerprintCheckA == null) {
            String str = StringDecoder.decode("");
            String str2 = StringDecoder.decode("");
            String str3 = Build.FINGERPRINT;
            fingerprintCheckA = (str3.equals(str) || str3.contains(str2)) ? Boolean.TRUE : Boolean.FALSE;
        }
        return fingerprintCheckA;
    }

    public static boolean isFingerprintEqual() {
        if (fingerprintEqualsCheck == null) {
            String str = StringDecoder.decode("");
            fingerprintEqualsCheck = Build.FINGERPRINT.equals(str) ? Boolean.TRUE : Boolean.FALSE;
        }
        return fingerprintEqualsCheck;
    }

    public static boolean hasFingerprintFlagA() {
        boolean z = false;
        if (fingerprintFlagA == null) {
            String str = Build.FINGERPRINT;
            if (str != null && str.contains(StringDecoder.decode(""))) {
                z = true;
            }
            fingerprintFlagA = z;
        }
        return fingerprintFlagA;
    }

    public static boolean hasFingerprintFlagB() {
        boolean z = false;
        if (fingerprintFlagB == null) {
            String str = Build.FINGERPRINT;
            if (str != null && str.contains(StringDecoder.decode(""))) {
                z = true;
            }
            fingerprintFlagB = z;
        }
        return fingerprintFlagB;
    }

    public static boolean isFingerprintCheckB() {
        if (fingerprintCheckB == null) {
            String str = StringDecoder.decode("");
            String str2 = StringDecoder.decode("");
            String str3 = Build.FINGERPRINT;
            fingerprintCheckB = (str3.equals(str) || str3.contains(str2)) ? Boolean.TRUE : Boolean.FALSE;
        }
        return fingerprintCheckB;
    }

    public static boolean hasFingerprintMarkerA() {
        String str = Build.FINGERPRINT;
        return (str == null || str.indexOf(StringDecoder.decode("")) == -1) ? false : true;
    }

    public static boolean hasFingerprintMarkerB() {
        String str = Build.FINGERPRINT;
        return (str == null || str.indexOf(StringDecoder.decode("")) == -1) ? false : true;
    }

    public static boolean isModelOrFingerprintMatch() {
        if (modelOrFingerprintCheck == null) {
            String str = Build.FINGERPRINT;
            String str2 = StringDecoder.decode("");
            modelOrFingerprintCheck = ((isAboveGingerbread() && str.contains(str2)) || Build.MODEL.contains(str2)) ? Boolean.TRUE : Boolean.FALSE;
        }
        return modelOrFingerprintCheck;
    }

    public static boolean isGingerbreadOrOlder() {
        return Build.VERSION.SDK_INT <= 10;
    }

    public static boolean isMemoryClassBelow30(Context context) {
        return getMemoryClass2(context) < 30;
    }

    public static boolean isLowRamDevice(Context context) {
        if (totalMemMb == -1) {
            totalMemMb = (int) (readTotalMemKb(context) / 1024);
        }
        return totalMemMb < 300;
    }

}
