package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.system.Os;
import android.system.OsConstants;

import app.core.StringDecoder;

import java.io.IOException;
import java.util.Locale;

/**
 * Split fields of a per-process statm file.
 */

@SuppressWarnings("WeakerAccess")
public final class Statm extends ProcFile {

    /**
     * The Statm Parcelable Creator.
     */
    public static final Parcelable.Creator<Statm> CREATOR = new Parcelable.Creator<Statm>() {
        @Override
        public Statm createFromParcel(final Parcel source) {
            return new Statm(source);
        }

        @Override
        public Statm[] newArray(final int size) {
            return new Statm[size];
        }
    };

    /**
     * Cached split file contents.
     */
    public final String[] fields;

    private Statm(final Parcel source) {
        super(source);

        this.fields = source.createStringArray();
    }

    private Statm(final String path) throws IOException {
        super(path);

        final String delimiter = StringDecoder.decode("");

        this.fields = this.content.split(delimiter);
    }

    /**
     * @param pid The process id of the process you want to get info on.
     * @return Statm file for selected process.
     * @throws IOException If the file cannot be read.
     */
    public static Statm forPid(final int pid)
            throws IOException {
        // Get the file location.
        final String path = String.format(Locale.ENGLISH, StringDecoder.decode(""), pid);

        // Get our statm file.
        return new Statm(path);
    }

    /**
     * @return {@link Long} Size of resident set (non-swapped physical memory) (bytes)
     */
    public long getResidentBytes() {
        return Long.parseLong(this.fields[1]) * Os.sysconf(OsConstants._SC_PAGESIZE);
    }

    /**
     * @return {@link Long} Size  (total program size) (bytes)
     */
    public long getSizeBytes() {
        return Long.parseLong(this.fields[0]) * Os.sysconf(OsConstants._SC_PAGESIZE);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        dest.writeStringArray(this.fields);
    }
}
