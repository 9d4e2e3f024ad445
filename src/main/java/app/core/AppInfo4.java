package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/** An installed package as JunkRegistry keeps it: uid, flags, label, and where its cache lies. */
public class AppInfo4 {
    public String packageName;
    public boolean enabled;
    private final Context context;
    private final ApplicationInfo applicationInfo;
    private String label;

    public AppInfo4(Context context, PackageInfo packageInfo) {
        this.context = context;
        this.packageName = packageInfo.packageName;
        this.applicationInfo = packageInfo.applicationInfo;
        this.enabled = applicationInfo == null || applicationInfo.enabled;
    }

    /** A package not known to the package manager: only its name. */
    public static AppInfo4 createDefault(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        return new AppInfo4(context, info);
    }

    public int getUid() {
        return applicationInfo == null ? -1 : applicationInfo.uid;
    }

    public boolean isSystemPackage() {
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public boolean isUpdatedSystemPackage() {
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /** Visible when it has a launcher entry. */
    public boolean isVisible() {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    public String getLabel() {
        if (label == null) {
            PackageManager pm = context.getPackageManager();
            label = applicationInfo == null ? packageName : String.valueOf(applicationInfo.loadLabel(pm));
        }
        return label;
    }

    /** The app was restarted: it runs again. */
    public void onRestarted() {
        enabled = true;
    }

    /** The label is read again in the new language. */
    public void onLocaleChanged() {
        label = null;
    }

    /** The app's cache folder on shared storage. */
    public String getAppCachePath() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            return null;
        }
        return new File(dir.getParentFile().getParentFile(), packageName + File.separator + "cache").getAbsolutePath();
    }
}
