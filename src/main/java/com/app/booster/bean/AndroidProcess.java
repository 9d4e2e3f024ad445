package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.core.StringDecoder;

import java.io.IOException;
import java.util.Locale;

/**
 * Holds a pid and its name, read at construction. Every other getter rereads its per-pid file, and
 * nothing is cached.
 */
public class AndroidProcess implements Parcelable {

    public AndroidProcess(int pid) throws IOException {
        super();
        this.pid = pid;
        this.name = readProcessName(pid);
    }
    public final int pid;
    public final String name;

    /**
     * Errors from the first source are swallowed. An empty or missing name falls back to Stat's
     * comm, and errors from that fallback propagate.
     */
    public static String readProcessName(int pid) throws IOException {
        String processName = null;
        try {
            processName = ProcFile.readFile(String.format(Locale.ENGLISH, StringDecoder.decode(""), pid)).trim();
        } catch (IOException ignored) {}
        if (TextUtils.isEmpty(processName))
            return Stat.forPid(pid).getComm();
        return processName;
    }

    public String readCwd() throws IOException {
        return readProcEntry(StringDecoder.decode(""));
    }

    public Cgroup getCgroup() throws IOException {
        return Cgroup.forPid(pid);
    }

    public String readExe() throws IOException {
        return readProcEntry(StringDecoder.decode(""));
    }

    /**
     * readFile drops the trailing newline, so single-line numbers parse without trimming.
     * Non-numeric content throws NumberFormatException.
     */
    public int readOomScore() throws IOException {
        return Integer.parseInt(readProcEntry(StringDecoder.decode("")));
    }

    public int readOomScoreAdj() throws IOException {
        return Integer.parseInt(readProcEntry(StringDecoder.decode("")));
    }

    public int readLoginUid() throws IOException {
        return Integer.parseInt(readProcEntry(StringDecoder.decode("")));
    }

    /**
     * English locale keeps the pid formatted with ASCII digits.
     */
    public String readProcEntry(String entry) throws IOException {
        return ProcFile.readFile(String.format(Locale.ENGLISH, StringDecoder.decode(""), pid, entry));
    }

    public Stat getStat() throws IOException {
        return Stat.forPid(pid);
    }

    public Statm getStatm() throws IOException {
        return Statm.forPid(pid);
    }

    public Status getStatus() throws IOException {
        return Status.forPid(pid);
    }

    public String readCmdline() throws IOException {
        return readProcEntry(StringDecoder.decode(""));
    }

    /**
     * Order must mirror writeToParcel: name, then pid.
     */
    public AndroidProcess(Parcel in) {
        name = in.readString();
        pid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(pid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AndroidProcess> CREATOR = new Creator<AndroidProcess>() {
        @Override
        public AndroidProcess createFromParcel(Parcel in) {
            return new AndroidProcess(in);
        }

        @Override
        public AndroidProcess[] newArray(int size) {
            return new AndroidProcess[size];
        }
    };
}
