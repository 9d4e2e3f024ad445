package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.app.booster.utils.AppTaskUtils;

/** An installed package as the running-app list sees it: name, uid, label, icon, whitelist state. */
public class TypeRecord {
    public final String packageName;
    public final int uid;
    private final ApplicationInfo applicationInfo;
    private final PackageManager pm;

    public TypeRecord(PackageManager pm, ApplicationInfo applicationInfo) {
        this.pm = pm;
        this.applicationInfo = applicationInfo;
        this.packageName = applicationInfo.packageName;
        this.uid = applicationInfo.uid;
    }

    public String getAppName() {
        return PackageLabelUtils.getLabel(pm, applicationInfo);
    }

    public Drawable getIcon() {
        return applicationInfo.loadIcon(pm);
    }

    public boolean isWhitelisted() {
        return AppTaskUtils.isWhiteListed(packageName);
    }
}
