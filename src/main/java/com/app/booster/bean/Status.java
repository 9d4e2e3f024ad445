package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.StringDecoder;

import java.io.IOException;
import java.util.Locale;

/**
 * Key/value lines of a per-process status file.
 */

@SuppressWarnings("WeakerAccess")
public final class Status extends ProcFile {

    /**
     * The Status Parcelable Creator.
     */
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(final Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(final int size) {
            return new Status[size];
        }
    };

    private Status(final Parcel source) {
        super(source);
    }

    private Status(final String path) throws IOException {
        super(path);
    }

    /**
     * @param pid The process id of the process you want to get info on.
     * @return Status file for selected process.
     * @throws IOException If the file cannot be read.
     */
    public static Status forPid(final int pid)
            throws IOException {
        // Get the file location.
        final String path = String.format(Locale.ENGLISH, StringDecoder.decode(""), pid);

        // Get our status file.
        return new Status(path);
    }

    /**
     * @return {@link Integer} The first number of the looked-up value, or -1 on failure.
     */
    public int getPrimaryValue() {
        try {
            final String val = this.findValue(StringDecoder.decode(""));

            final String[] parts = val.split(StringDecoder.decode(""));

            return Integer.parseInt(parts[0]);
        } catch (final Exception e) {
            return -1;
        }
    }

    /**
     * @return {@link Integer} The first number of the looked-up value, or -1 on failure.
     */
    public int getSecondaryValue() {

        try {
            final String val = this.findValue(StringDecoder.decode(""));

            final String[] parts = val.split(StringDecoder.decode(""));

            return Integer.parseInt(parts[0]);
        } catch (final Exception e) {
            return -1;
        }
    }

    /**
     * @param key Key used to search the status file.
     * @return {@link String} Value mapped to the key given. (null if no match is found)
     */
    public String findValue(final String key) {
        final String CONTENT = this.content;
        final String[] fileLines = CONTENT.split("\n");  // get lines

        for (final String line : fileLines) {
            if (line.startsWith(key + StringDecoder.decode(""))) {
                return line.split(key + StringDecoder.decode(""))[1].trim();
            }
        }

        return null;
    }
}
