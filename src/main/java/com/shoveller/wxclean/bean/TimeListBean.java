package com.shoveller.wxclean.bean;

import java.io.File;
import java.util.ArrayList;

/** The files of one WeChat clean category that share a day label, and whether they are checked for deletion. */
public class TimeListBean {
    public final String time;
    public final ArrayList<File> files = new ArrayList<>();
    public boolean checked;

    public TimeListBean(String time) {
        this.time = time;
    }

    public long getSize() {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }
}
