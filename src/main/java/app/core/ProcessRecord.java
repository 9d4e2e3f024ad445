package app.core;

import android.graphics.drawable.Drawable;

/** One process read back from the process store: pid, names, icon, score and mode. */
public class ProcessRecord {
    private int pid;
    private Drawable icon;
    private String label;
    private long score;
    private String processName;
    private String packageName;
    private String mode;

    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public long getScore() { return score; }
    public void setScore(long score) { this.score = score; }
    public String getProcessName() { return processName; }
    public void setProcessName(String processName) { this.processName = processName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
}
