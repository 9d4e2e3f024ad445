package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PackageUtils {
  private static final String TAG = "ddc.Ac0";
  public static final long FIVE_MINUTES = 5 * 60 * 1000L;
  public static final long TEN_MINUTES = 10 * 60 * 1000L;
  public static final long ONE_DAY = 24 * 60 * 60 * 1000L;

  public static int daysSince(long timeStampMs) {
    Date beginDate = new Date(timeStampMs);
    Date endDate = new Date(System.currentTimeMillis());
    Calendar beginCalendar = Calendar.getInstance();
    beginCalendar.setTime(beginDate);
    Calendar endCalendar = Calendar.getInstance();
    endCalendar.setTime(endDate);
    int beginDay = beginCalendar.get(Calendar.DAY_OF_YEAR);
    int endDay = endCalendar.get(Calendar.DAY_OF_YEAR);
    int beginYear = beginCalendar.get(Calendar.YEAR);
    int endYear = endCalendar.get(Calendar.YEAR);
    if (beginYear != endYear) {
      int diffDay = 0;
      while (beginYear < endYear) {
        if (beginYear % 4 == 0 && beginYear % 100 != 0 || beginYear % 400 == 0) {
          diffDay += 366;
        } else {
          diffDay += 365;
        }
        beginYear++;
      }
      diffDay += (endDay - beginDay);
      return diffDay;
    } else {
      System.out.println(StringDecoder.decode("") + (endDay - beginDay));
      return endDay - beginDay;
    }
  }
  public static long sumMillis(long time1, long time2){
    return time1 + time2;
  }

  // Get package name from an APK file
  public static String getPackageNameFromApk(Context context, String apkFilePath) {
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, 0);
    } catch (Exception e) {
    }
    if (packageInfo == null) {
      return null;
    }
    final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
    if (android.os.Build.VERSION.SDK_INT >= 8) {
      applicationInfo.sourceDir = apkFilePath;
      applicationInfo.publicSourceDir = apkFilePath;
    }

    return packageInfo.packageName;
  }

  public static String formatNow() {
    long time = System.currentTimeMillis();
    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    return format.format(new Date(time));
  }

  public static void installApk(Context context, String apkPath) {
    if (TextUtils.isEmpty(apkPath)) return;
    Intent intent = new Intent(StringDecoder.decode(""));
    Uri uri;
    File apkFile = new File(apkPath);
    if (!apkFile.exists()) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 24) {
      uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      uri = Uri.fromFile(apkFile);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    intent.setDataAndType(uri, StringDecoder.decode(""));
    context.startActivity(intent);
  }

  public static boolean isDaysElapsed(long timeStampMs, int days) {
    return daysSince(timeStampMs) >= days;
  }

  public static boolean isPackageInstalled(Context context, String packageName) {
    boolean installed;
    PackageManager packageManager = context.getPackageManager();
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      installed = packageInfo != null;
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }
    return installed;
  }

  public static void disableScreenshots(Activity activity) {
    activity.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
    );
  }
}
