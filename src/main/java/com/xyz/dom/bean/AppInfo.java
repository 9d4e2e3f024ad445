package com.xyz.dom.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

/** An installed or replaced app, as the package-add dialog shows it; {@link #selected} marks a replacement. */
public class AppInfo implements Parcelable {
    public String packageName;
    public ApplicationInfo applicationInfo;
    public boolean selected;
    public long lastUpdateTime;

    public AppInfo() {
    }

    protected AppInfo(Parcel in) {
        packageName = in.readString();
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        selected = in.readByte() != 0;
        lastUpdateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeParcelable(applicationInfo, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
