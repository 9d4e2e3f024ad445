package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Parsed per-pid cgroup file, one ControlGroup per well-formed line.
 */
public final class Cgroup extends ProcFile {
    public final ArrayList<ControlGroup> groups;

    private Cgroup(String filename) throws IOException {
        super(filename);
        String[] cgroupFileLines = content.split("\n");
        groups = new ArrayList<ControlGroup>();
        for (String cgroupFileLine : cgroupFileLines) {
            // Malformed lines are skipped silently, so groups may be empty.
            try {
                groups.add(new ControlGroup(cgroupFileLine));
            } catch (Exception e) {
                continue;
            }
        }
    }

    public static Cgroup forPid(int pid) throws IOException {
        return new Cgroup(String.format(Locale.ENGLISH, StringDecoder.decode(""), pid));
    }

    /**
     * Exact match against each split controller name. The first matching group wins, and null
     * means none. Callers must check for null.
     */
    public ControlGroup findGroup(String controller) {
        for (ControlGroup group : groups) {
            String[] controllers = group.controllers.split(StringDecoder.decode(""));
            for (String aController : controllers) {
                if (aController.equals(controller)) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Superclass fields come first, then the typed list, matching writeToParcel.
     */
    private Cgroup(Parcel in) {
        super(in);
        groups = in.createTypedArrayList(ControlGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(groups);
    }

    public static final Creator<Cgroup> CREATOR = new Creator<Cgroup>() {
        @Override
        public Cgroup createFromParcel(Parcel in) {
            return new Cgroup(in);
        }

        @Override
        public Cgroup[] newArray(int size) {
            return new Cgroup[size];
        }
    };
}
