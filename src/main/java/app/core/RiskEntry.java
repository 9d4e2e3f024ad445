package app.core;

import java.io.Serializable;

/** One risk the antivirus scan found: an installed app's package name or an APK file's path. */
public class RiskEntry implements Serializable {
    public final String name;
    public boolean selected;
    public boolean isApk;

    public RiskEntry(String name) {
        this.name = name;
    }
}
