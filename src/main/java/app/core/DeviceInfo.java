package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfo {
	private static final String logTag = StringDecoder
			.decode("");

	private static DisplayMetrics getDisplayMetrics(Context context) {
		try {
			WindowManager wm = (WindowManager) context
					.getSystemService(StringDecoder.decode(""));
			Display display = wm.getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			return metrics;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANURCkBWREFBhJP"), e);
			}
		}
		return null;
	}

	public static String getSignatureHash(Context context) {
		try {
			String packageName = context.getApplicationInfo().packageName;
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(packageName, 64);
			return toNumericId(hashSignature(packageInfo));
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder.decode(""), e);
			}
		}
		return null;
	}

	public static String getMacAddress(Context context) {
		String mac_s = null;
		try {
			WifiManager wifiMgr = (WifiManager) context
					.getSystemService(StringDecoder.decode(""));
			WifiInfo info = wifiMgr.getConnectionInfo();
			if (info != null) {
				mac_s = info.getMacAddress();
			}
			return mac_s;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder.decode(""), e);
			}
		}
		return "";
	}

	public static String getSystemProperty(Context context) {
		try {
			String result = ReflectionUtils2
					.getSystemProperty(StringDecoder
							.decode("FgsDEAkXCA9BCgs="));
			if (!TextUtils.isEmpty(result)) {
				return result;
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMFg9ORAoCXh4="), e);
			}
		}
		return "";
	}

	public static String getNetworkType(Context context) {
		try {
			ConnectivityManager connectivityManager = 
					(ConnectivityManager) context.getApplicationContext().
					getSystemService(StringDecoder.decode(""));
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();
			if (networkInfo != null) {
				String typeName = networkInfo.getTypeName();
				if (StringDecoder.decode("").equals(typeName
						.toLowerCase())) {
					return networkInfo.getSubtypeName();
				}
				return typeName;
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMCwQaegsWWmQdFEhDBQsHAQM="), e);
			}
		}
		return StringDecoder.decode("");
	}

	public static String getCpuInfo() {
		StringBuilder info = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			InputStream instream = null;
			InputStreamReader ir = null;
			BufferedReader br = null;
			try {
				instream = Runtime.getRuntime().exec(String.format(
						StringDecoder.decode(""), i)).getInputStream();
				ir = new InputStreamReader(instream);
				br = new BufferedReader(ir);
				while (true) {
					String line = br.readLine();
					if (line == null || line.length() <= 0) {
						break;
					}
					info.append(line).append(" ");
				}
			} catch (Exception e) {
				// a failed read leaves this entry out
			} finally {
				IoUtils.closeQuietly(instream);
				IoUtils.closeQuietly(ir);
				IoUtils.closeQuietly(br);
			}
		}
		return info.toString();
	}

	public static String getCpuHardware() {
		String cmd_getCpuHuardware = StringDecoder
				.decode("SxdUEBgADEFPDQoeUwUQDUwcFw4NAgkBXFkKAkI=");
		InputStream instream = null;
		InputStreamReader ir = null;
		BufferedReader br = null;
		try {
			instream = Runtime.getRuntime().exec(cmd_getCpuHuardware).getInputStream();
			ir = new InputStreamReader(instream);
			br = new BufferedReader(ir);
			while (true) {
				String line = br.readLine();
				if (line == null || line.length() <= 0) {
					break;
				} else if (line.startsWith(StringDecoder
						.decode("KQFAJR4ABFQ="))) {
					return line;
				}
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMKAQDDQ0KV19K"), e);
			}
		} finally {
			IoUtils.closeQuietly(instream);
			IoUtils.closeQuietly(ir);
			IoUtils.closeQuietly(br);
		}
		return StringDecoder.decode("");
	}

	private static String hashSignature(PackageInfo packageInfo) {
		if (packageInfo == null) {
			return null;
		}
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder
					.decode("KSAY"));
			messageDigest.update(packageInfo.signatures[0].toCharsString()
					.getBytes());
			byte[] messageDigest2 = messageDigest.digest();
			char[] hexArray = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
			StringBuilder sb = new StringBuilder(messageDigest2.length * 2);
			for (byte b : messageDigest2) {
				sb.append(hexArray[(b & 240) >>> 4]);
				sb.append(hexArray[b & 15]);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANURCkgGEI="), e);
			}
			return null;
		}
	}

	private static String toNumericId(String signatureDigest) {
		if (signatureDigest == null || signatureDigest.length() < 32) {
			return StringDecoder.decode("");
		}
		signatureDigest = signatureDigest.substring(8, 24);
		long hi = 0;
		long lo = 0;
		for (int i = 0; i < 8; i++) {
			hi = (hi * 16) + ((long) Integer.parseInt(
					signatureDigest.substring(i, i + 1), 16));
		}
		for (int i2 = 8; i2 < signatureDigest.length(); i2++) {
			lo = (lo * 16) + ((long) Integer.parseInt(
					signatureDigest.substring(i2, i2 + 1), 16));
		}
		return String.valueOf(0xffffffffL & (lo + hi));
	}

	public static String getModel(Context context) {
		try {
			return Build.MODEL;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMDRZORAoCXh4="), e);
			}
		}
		return "";
	}

	public static String getBuildModel(Context context) {
		try {
			return Build.MODEL;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("AgVEDwkBQRpCRANUREQQRQZMCA4KSAhEWF4CCwM="), e);
			}
		}
		return "";
	}

	public static String getBuildFingerprint() {
		try {
			return Build.FINGERPRINT;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMAwgASgEWYUINCllDBQsHAQM="), e);
			}
		}
		return "";
	}

	public static String getTotalStorage(Context context) {
		try {
			StatFs statFs = new StatFs(Environment.getDataDirectory()
					.getPath());
			return Long.toString(((long) statFs.getBlockSize())
					* ((long) statFs.getBlockCount()));
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMDRZORAoCXh4="), e);
			}
		}
		return "";
	}

	public static String getImsi(Context context) {
		return "";
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				StringDecoder.decode(""));
	}

	public static String getScreenSize(Context context) {
		try {
			WindowManager wm = (WindowManager) context
					.getSystemService(StringDecoder.decode(""));
			Display display = wm.getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			if (metrics.widthPixels < metrics.heightPixels) {
				return new StringBuilder().append(metrics.widthPixels).append(StringDecoder.decode("")).append(metrics.heightPixels).toString();
			}
			return new StringBuilder().append(metrics.heightPixels).append(StringDecoder.decode("")).append(metrics.widthPixels).toString();
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMDRZORAoCXh4="), e);
			}
		}
		return "";
	}

	@Deprecated
	public static String getUniqueIdLegacy(Context context) {
		return ChannelHelper.getChannel(context);
	}

	public static String getUniqueId(Context context) {
		return ChannelHelper.getChannel(context);
	}

	public static String getScreenHeight(Context context) {
		try {
			DisplayMetrics dm = getDisplayMetrics(context);
			if (dm != null) {
				return String.valueOf(dm.heightPixels);
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQMSAoLDRVORAoCXhE="), e);
			}
		}
		return "";
	}

	public static String getScreenWidth(Context context) {
		try {
			DisplayMetrics dm = getDisplayMetrics(context);
			if (dm != null) {
				return String.valueOf(dm.widthPixels);
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQTRAcYDUEHQwILEA=="), e);
			}
		}
		return "";
	}

	public static String getLocale(Context context) {
		try {
			return context.getResources().getConfiguration().locale.toString();
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("AgVEDwkBQRpCRANURCgLTgIAAEEnQwILEA=="), e);
			}
		}
		return "";
	}

	public static String getNetworkOperator2(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(StringDecoder
							.decode("FAxCDQk="));
			return telephonyManager.getNetworkOperator();
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMDRZORAoCXh4="), e);
			}
		}
		return "";
	}

	public static String getPhoneNumber(Context context) {
		return "";
	}

	public static String getManufacturer(Context context) {
		try {
			return Build.MANUFACTURER;
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMDRZORAoCXh4="), e);
			}
		}
		return "";
	}

	@Deprecated
	public static String getVersionNameLegacy(Context context) {
		return getVersionName(context);
	}

	public static String getVersionName(Context context) {
		try {
			String pn = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(pn, 0);
			if (packageInfo != null) {
				return packageInfo.versionName;
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQ0RgQ6ABMdRAsKf1EJAQw="), e);
			}
		}
		return "";
	}

	public static int getVersionCode(Context context) {
		try {
			String pn = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(pn, 0);
			if (packageInfo != null) {
				return packageInfo.versionCode;
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQ0RgQ6ABMdRAsKcl8AAQw="), e);
			}
		}
		return -1;
	}

	public static String getSdkVersion(Context context) {
		try {
			return String.valueOf(Build.VERSION.SDK_INT);
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder
						.decode("IgVEDwkBQRpCRANUREQQRQZMBA8KXwsNVWYBFl4KAwtBB0MCCx8="), e);
			}
		}
		return "";
	}

	public static String getDensityDpi(Context context) {
		try {
			DisplayMetrics dm = getDisplayMetrics(context);
			if (dm != null) {
				return Integer.toString(dm.densityDpi);
			}
		} catch (Exception e) {
			if (AppConfig.DEBUG) {
				Log.e(logTag, StringDecoder.decode(""), e);
			}
		}
		return "";
	}

	public static String getPackageName2(Context context) {
		return context.getApplicationContext().getPackageName();
	}

	/** Puts the device's model, network type and the app's package into a request's form. */
	public static void fill(Context context, RequestParams params) {
		params.put(StringDecoder.decode(""), getModel(context));
		params.put(StringDecoder.decode(""), getNetworkType(context));
		params.put(StringDecoder.decode(""), getPackageName2(context));
	}
}
