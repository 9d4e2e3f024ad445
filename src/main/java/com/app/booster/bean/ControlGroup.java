package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.StringDecoder;

/**
 * One cgroup line: hierarchy id, controllers, path.
 */
public class ControlGroup implements Parcelable {
    public final int hierarchyId;
    public final String controllers;
    public final String path;

    /**
     * Fewer than three fields throws IndexOutOfBoundsException, and a non-numeric id throws
     * NumberFormatException. Extra fields are ignored.
     */
    public ControlGroup(String line) throws NumberFormatException, IndexOutOfBoundsException {
        super();
        String[] lineFields = line.split(StringDecoder.decode(""));
        this.hierarchyId = Integer.parseInt(lineFields[0]);
        this.controllers = lineFields[1];
        this.path = lineFields[2];
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(StringDecoder.decode(""), hierarchyId, controllers, path);
    }

    /**
     * Order must mirror writeToParcel: id, controllers, path.
     */
    public ControlGroup(Parcel in) {
        hierarchyId = in.readInt();
        controllers = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hierarchyId);
        dest.writeString(controllers);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ControlGroup> CREATOR = new Creator<ControlGroup>() {
        @Override
        public ControlGroup createFromParcel(Parcel in) {
            return new ControlGroup(in);
        }

        @Override
        public ControlGroup[] newArray(int size) {
            return new ControlGroup[size];
        }
    };
}
