package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/** The processes of one app, grouped under its package. */
public class AppGroup {
    private String packageName;
    private Drawable icon;
    private String label;
    private List<ProcessRecord> processes;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public List<ProcessRecord> getProcesses() { return processes; }
    public void setProcesses(List<ProcessRecord> processes) { this.processes = processes; }
}
