package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.List;

/** Looks installed packages up as TypeRecords. */
public class PackageInfoHelper {
    public static TypeRecord getPackage(String packageName) {
        PackageManager pm = BoostApplication.getInstance().getPackageManager();
        try {
            return new TypeRecord(pm, pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static List<TypeRecord> getTypeRecords() {
        PackageManager pm = BoostApplication.getInstance().getPackageManager();
        List<TypeRecord> records = new ArrayList<>();
        for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
            records.add(new TypeRecord(pm, ai));
        }
        return records;
    }
}
