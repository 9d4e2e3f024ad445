package com.app.booster.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import app.core.DebugConfig;
import app.core.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * A process accepted only when its name matches the pattern and a package-named file exists.
 * Otherwise the constructor throws ProcessParseException.
 */
public class AndroidAppProcess extends AndroidProcess {
    private static final String LOG_TAG = StringDecoder.decode("");
    public final boolean isForeground;
    public final int uid;

    /**
     * Evaluated once per class load. It picks the parse branch for every instance.
     */
    private static final boolean cgroupFileExists = new File(StringDecoder.decode("")).exists();
    private static final Pattern PROCESS_NAME_PATTERN = Pattern.compile(StringDecoder.decode(""));

    private String processName;

    public AndroidAppProcess(int pid) throws IOException, ProcessParseException {
        super(pid);
        boolean isForeground;
        int uid;
        // A null name is rejected before matching.
        if (name == null || !PROCESS_NAME_PATTERN.matcher(name).matches() || !new File(StringDecoder.decode(""), getPackageName()).exists()) {
            throw new ProcessParseException(pid);
        }
        // Both controllers must be found, or construction fails.
        if (cgroupFileExists) {
            Cgroup cgroup = getCgroup();
            ControlGroup cpusetGroup = cgroup.findGroup(StringDecoder.decode(""));
            ControlGroup cpuGroup = cgroup.findGroup(StringDecoder.decode(""));
            String logTag;
            // From Lollipop on, the marker is checked in the cpuset path. Before Lollipop, it is
            // checked in the cpu path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (cpuGroup != null && cpusetGroup != null && cpusetGroup.path.contains(StringDecoder.decode(""))) {
                    isForeground = !cpuGroup.path.contains(StringDecoder.decode(""));
                    try {
                        // The uid is the second split piece with a marker removed. Too few pieces
                        // or non-numeric text falls back to the status secondary value.
                        uid = Integer.parseInt(cpusetGroup.path.split(StringDecoder.decode(""))[1].replace(StringDecoder.decode(""), ""));
                    } catch (Exception e) {
                        uid = getStatus().getSecondaryValue();
                    }
                    if (DebugConfig.enabled) {
                        logTag = StringDecoder.decode("");
                        Log.d(logTag, String.format(StringDecoder.decode(""), name, pid, uid, isForeground, cpusetGroup.toString(), cpuGroup.toString()));
                    }
                } else {
                    throw new ProcessParseException(pid);
                }
            } else {
                if (cpuGroup != null && cpusetGroup != null && cpuGroup.path.contains(StringDecoder.decode(""))) {
                    isForeground = !cpuGroup.path.contains(StringDecoder.decode(""));
                    try {
                        // Before Lollipop, the uid is the text after the last separator.
                        uid = Integer.parseInt(cpusetGroup.path.substring(cpusetGroup.path.lastIndexOf(StringDecoder.decode("")) + 1));
                    } catch (Exception e) {
                        uid = getStatus().getSecondaryValue();
                    }
                    logTag = StringDecoder.decode("");
                    Log.d(logTag, String.format(StringDecoder.decode(""), name, pid, uid, isForeground, cpusetGroup.toString(), cpuGroup.toString()));
                } else {
                    throw new ProcessParseException(pid);
                }
            }
        } else {
            Stat stat = getStat();
            Status status = getStatus();
            // Foreground here means the stat policy value is 0.
            isForeground = stat.getPolicy() == 0;
            uid = status.getSecondaryValue();
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), name, pid, uid, isForeground));
        }
        this.isForeground = isForeground;
        this.uid = uid;
    }

    public PackageInfo getPackageInfo2(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(getPackageName(), flags);
    }

    /**
     * A non-empty override from setPackageName wins. Otherwise the name up to the first separator
     * is used.
     */
    public String getPackageName() {
        return TextUtils.isEmpty(processName) ? name.split(StringDecoder.decode(""))[0] : processName;
    }

    public void setPackageName(String packageName) {
        this.processName = packageName;
    }

    public static final class ProcessParseException extends Exception {
        public ProcessParseException(int pid) {
            super(String.format(StringDecoder.decode(""), pid));
        }

    }

    /**
     * Read order must mirror writeToParcel: superclass fields, foreground byte, uid.
     */
    public AndroidAppProcess(Parcel in) {
        super(in);
        isForeground = in.readByte() != 0;
        uid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isForeground ? 1 : 0));
        dest.writeInt(uid);
    }


    public static final Creator<AndroidAppProcess> CREATOR = new Creator<AndroidAppProcess>() {
        @Override
        public AndroidAppProcess createFromParcel(Parcel in) {
            return new AndroidAppProcess(in);
        }

        @Override
        public AndroidAppProcess[] newArray(int size) {
            return new AndroidAppProcess[size];
        }
    };
}
