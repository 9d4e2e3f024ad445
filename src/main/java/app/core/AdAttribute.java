package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AdAttribute {
    public String certHash;
    public Boolean matchAll;
    public String packageName;
    public String signatureHash;
    public Boolean systemApp;
    public Integer versionCode;

    private boolean isInstalled(PackageInfo packageInfo) {
        return packageInfo != null;
    }

    private boolean signatureMatches() {
        if (TextUtils.isEmpty(this.signatureHash)) {
            return true;
        }
        String packageHash = HashUtil.getPackageHash(AppContext2.getContext(), this.packageName);
        return this.signatureHash.equals(packageHash);
    }

    private boolean systemMatches(PackageInfo packageInfo) {
        Boolean bool = this.systemApp;
        if (bool == null) {
            return true;
        }
        if (!bool.booleanValue()) {
            if (packageInfo == null) {
                return true;
            }
            return !isSystemApp(packageInfo);
        } else if (packageInfo == null) {
            return false;
        } else {
            return isSystemApp(packageInfo);
        }
    }

    private boolean certMatches() {
        if (TextUtils.isEmpty(this.certHash)) {
            return true;
        }
        return this.certHash.equals(DigestUtils.getPackageSignatureDigestAlt(AppContext2.getContext(), this.packageName));
    }

    private boolean versionMatches(PackageInfo packageInfo) {
        Integer num = this.versionCode;
        if (num == null) {
            return true;
        }
        return num.equals(packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode));
    }

    private boolean isSystemApp(PackageInfo packageInfo) {
        int i = packageInfo.applicationInfo.flags;
        return (i & 1) == 1 && (i & 128) != 128;
    }

    public boolean matches() {
        PackageInfo packageInfo;
        try {
            packageInfo = AppContext2.getContext().getPackageManager().getPackageInfo(this.packageName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            packageInfo = null;
        }
        boolean isInstalled = isInstalled(packageInfo);
        boolean signatureMatches = signatureMatches();
        boolean certMatches = certMatches();
        boolean systemMatches = systemMatches(packageInfo);
        boolean versionMatches = versionMatches(packageInfo);
        if (this.matchAll.booleanValue() && isInstalled && signatureMatches && certMatches && systemMatches && versionMatches) {
            return true;
        }
        return !this.matchAll.booleanValue() && (!isInstalled || !signatureMatches || !certMatches || !systemMatches || !versionMatches);
    }
}
