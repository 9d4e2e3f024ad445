package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.core.DebugConfig;
import app.core.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * File whose whole text is read once at construction. Later changes on disk are not seen.
 */
public class ProcFile extends File implements Parcelable {
    public final String content;

    public ProcFile(String filename) throws IOException {
        super(filename);
        this.content = readFile(filename);
    }

    /**
     * A missing file throws. The reader is always closed, and close errors are ignored.
     */
    public static String readFile(String filename) throws IOException {
        BufferedReader br = null;
        try {
            StringBuilder builder = new StringBuilder();
            if (DebugConfig.enabled) {
                Log.d(ProcFile.class.getSimpleName(), StringDecoder.decode("") + filename);
            }
            br = new BufferedReader(new FileReader(filename));
            String line = br.readLine();
            // Lines are joined with "\n" and no trailing newline. Lines "a" and "b" give "a\nb",
            // and an empty file gives "".
            for (String sep = ""; line != null; sep = "\n") {
                builder.append(sep).append(line);

                line = br.readLine();
            }
            return builder.toString();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public long length() {
        return content.length();
    }

    /**
     * Path first, then content, matching writeToParcel.
     */
    public ProcFile(Parcel in) {
        super(in.readString());
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getAbsolutePath());
        dest.writeString(content);
    }

    public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
        @Override
        public ProcFile createFromParcel(Parcel in) {
            return new ProcFile(in);
        }

        @Override
        public ProcFile[] newArray(int size) {
            return new ProcFile[size];
        }
    };
}
