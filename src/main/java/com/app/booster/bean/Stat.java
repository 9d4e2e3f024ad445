package com.app.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.core.DebugConfig;
import app.core.StringDecoder;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Locale;

/**
 * Split fields of a per-process stat file.
 */
public final class Stat extends ProcFile {

    /**
     * The Stat Parcelable Creator.
     */
    public static final Parcelable.Creator<Stat> CREATOR = new Parcelable.Creator<Stat>() {
        @Override
        public Stat createFromParcel(final Parcel source) {
            return new Stat(source);
        }

        @Override
        public Stat[] newArray(final int size) {
            return new Stat[size];
        }
    };

    private Stat(final Parcel source) {
        super(source);

        this.fields = source.createStringArray();
    }

    private final String[] fields;

    private Stat(final String path) throws IOException {
        super(path);

        final String delimiter = StringDecoder.decode("");

        this.fields = this.content.split(delimiter);
    }

    /**
     * @param pid The process id of the process you want to get info on.
     * @return Stat file for selected process.
     * @throws IOException If the file cannot be read.
     */
    public static Stat forPid(final int pid)
            throws IOException {
        // Get the file location.
        final String path = String.format(Locale.ENGLISH, StringDecoder.decode(""), Integer.valueOf(pid));

        if (DebugConfig.DEBUG) {
            Log.d(Stat.class.getSimpleName(), StringDecoder.decode("") + path);
        }

        // Get our stat file.
        return new Stat(path);
    }

    public int getRtPriority() {
        return Integer.parseInt(this.fields[39]);
    }

    public int getSession() {
        return Integer.parseInt(this.fields[5]);
    }

    /**
     * @return {@link Long} Current value of signals captured.
     */
    public long getSigCatch() {
        return Long.parseLong(this.fields[33]);
    }

    /**
     * @return {@link Long} Mask of ignored signals.
     */
    public long getSigIgnore() {
        return Long.parseLong(this.fields[32]);
    }

    /**
     * @return {@link Long} Mask of pending signals.
     */
    public long getSignal() {
        return Long.parseLong(this.fields[30]);
    }

    /**
     * @return {@link Long} Start address of heap.
     */
    public long getStartBrk() {
        return Long.parseLong(this.fields[46]);
    }

    /**
     * @return {@link Long} Aggregated block I/O delays.
     */
    public long getBlkioTicks() {
        return Long.parseLong(this.fields[41]);
    }

    /**
     * @return {@link Long} Start address of data + bss.
     */
    public long getStartData() {
        return Long.parseLong(this.fields[44]);
    }

    /**
     * @return {@link Long} End address of data.
     */
    public long getEndData() {
        return Long.parseLong(this.fields[45]);
    }

    /**
     * @return {@link Long} Start address of text.
     */
    public long getStartCode() {
        return Long.parseLong(this.fields[25]);
    }

    /**
     * @return {@link Long} Start of stack.
     */
    public long getStartStack() {
        return Long.parseLong(this.fields[27]);
    }

    /**
     * The moment the process started after system boot
     *
     * @return {@link Long} The time in jiffies.
     */
    public long getStartTime() {
        return Long.parseLong(this.fields[21]);
    }

    /**
     * @return {@link Character} The process state letter.
     */
    public char getState() {
        return this.fields[2].charAt(0);
    }

    /**
     * @return {@link Long} how long this process has been scheduled
     */
    public long getSystemTime() {
        return Long.parseLong(this.fields[14]);
    }

    /**
     * @return {@link Long} Address past the end of the text
     */
    public long getEndCode() {
        return Long.parseLong(this.fields[26]);
    }

    /**
     * The ID of the foreground process group of the controlling terminal of the process.
     *
     * @return {@link Integer}
     */
    public int getTpgid() {
        return Integer.parseInt(this.fields[7]);
    }

    /**
     * @return {@link Long} Address below which program environment is placed
     */
    public long getEnvEnd() {
        return Long.parseLong(this.fields[50]);
    }

    public int getTtyNr() {
        return Integer.parseInt(this.fields[6]);
    }

    /**
     * @return {@link Long} Address above which program environment is placed
     */
    public long getEnvStart() {
        return Long.parseLong(this.fields[49]);
    }

    public long getUserTime() {
        return Long.parseLong(this.fields[13]);
    }

    /**
     * @return {@link Long} Virtual memory size in bytes
     */
    public long getVsize() {
        return Long.parseLong(this.fields[22]);
    }

    public int getExitCode() {
        return Integer.parseInt(this.fields[51]);
    }

    public long getWchan() {
        return Long.parseLong(this.fields[34]);
    }

    public int getExitSignal() {
        return Integer.parseInt(this.fields[37]);
    }

    public int getFlags() {
        return Integer.parseInt(this.fields[8]);
    }

    /**
     * @return {@link String} The executable name.
     */
    public String getComm() {
        final String comm = this.fields[1];
        return comm.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
    }

    public int getPid() {
        return Integer.parseInt(this.fields[0]);
    }

    /**
     * Guest time of the process, measured in clock ticks.
     *
     * @return {@link Long}
     */
    public long getGuestTime() {
        return Long.parseLong(this.fields[42]);
    }

    /**
     * Time in jiff before next SIGALRM.
     *
     * @return {@link Long} The time in jiffies.
     */
    public long getItRealValue() {
        return Long.parseLong(this.fields[20]);
    }

    /**
     * Current instruction pointer.
     *
     * @return {@link Long} The instruction pointer program counter.
     */
    public long getKstkEip() {
        return Long.parseLong(this.fields[29]);
    }

    /**
     * @return {@link Long} Address below which program command line is placed.
     */
    public long getArgEnd() {
        return Long.parseLong(this.fields[48]);
    }

    /**
     * The value of esp (stack pointer) as found in the kernel stack page
     * for the process.
     *
     * @return {@link Long} The current stack pointer. (kstkesp)
     */
    public long getKstkEsp() {
        return Long.parseLong(this.fields[28]);
    }

    /**
     * @return {@link Long} Address above which program command line is placed.
     */
    public long getArgStart() {
        return Long.parseLong(this.fields[47]);
    }

    /**
     * @return {@link Long} Number of major faults.
     */
    public long getMajFlt() {
        return Long.parseLong(this.fields[11]);
    }

    /**
     * @return {@link Long} Number of minor faults.
     */
    public long getMinFlt() {
        return Long.parseLong(this.fields[9]);
    }

    /**
     * The nice value, a value in the range 19 (low priority) to -20 (high priority)
     *
     * @return {@link Integer}
     */
    public int getNice() {
        return Integer.parseInt(this.fields[18]);
    }

    /**
     * Aggregated size of pages of the process which have been swapped out.
     *
     * @return {@link Long}
     */
    public long getNSwap() {
        return Long.parseLong(this.fields[35]);
    }

    /**
     * Bitmap of blocked signals.
     *
     * @return {@link Long}
     */
    public long getBlocked() {
        return Long.parseLong(this.fields[31]);
    }

    /**
     * Number of threads in this process.
     *
     * @return {@link Long}
     */
    public long getNumThreads() {
        return Long.parseLong(this.fields[19]);
    }

    /**
     * Guest time of the process's children, measured in clock ticks.
     *
     * @return {@link Long}
     */
    public long getCguestTime() {
        return Long.parseLong(this.fields[43]);
    }

    /**
     * The process group ID of the process.
     *
     * @return {@link Integer}
     */
    public int getPgrp() {
        return Integer.parseInt(this.fields[4]);
    }

    /**
     * Aggregated major faults
     *
     * @return {@link Long}
     */
    public long getCmajFlt() {
        return Long.parseLong(this.fields[12]);
    }

    /**
     * Scheduling policy.
     *
     * @return {@link Integer}
     */
    public int getPolicy() {
        return Integer.parseInt(this.fields[40]);
    }

    /**
     * Aggregated minor faults
     *
     * @return {@link Long}
     */
    public long getCminFlt() {
        return Long.parseLong(this.fields[10]);
    }

    /**
     * The PID of the parent of this process.
     *
     * @return {@link Integer}
     */
    public int getPpid() {
        return Integer.parseInt(this.fields[3]);
    }

    /**
     * The raw scheduling priority value of the process.
     *
     * @return {@link Long}
     */
    public long getPriority() {
        return Long.parseLong(this.fields[17]);
    }

    public long getCNSwap() {
        return Long.parseLong(this.fields[36]);
    }

    /**
     * The CPU number last executed on.
     *
     * @return {@link Integer}
     */
    public int getProcessor() {
        return Integer.parseInt(this.fields[38]);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        dest.writeStringArray(this.fields);
    }

    public long getCstime() {
        return Long.parseLong(this.fields[16]);
    }

    /**
     * Resident set size.
     *
     * @return {@link Long}
     */
    public long getRss() {
        return Long.parseLong(this.fields[23]);
    }

    public long getCutime() {
        return Long.parseLong(this.fields[15]);
    }

    /**
     * Current limit to resident set in bytes.
     *
     * @return {@link Long}
     */
    public long getRsslim() {
        return new BigInteger(this.fields[24]).longValue();
    }
}
