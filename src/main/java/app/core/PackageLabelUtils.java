package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** An app's label, its package name when it has none. */
public class PackageLabelUtils {
    public static String getLabel(PackageManager pm, ApplicationInfo ai) {
        CharSequence label = ai.loadLabel(pm);
        return label == null ? ai.packageName : label.toString();
    }
}
