package app.core;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private Drawable icon;
    private String name;
    private String packageName;

    private boolean system;
    private boolean locked;
    private boolean selected;

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSystem() {
        return system;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * @param icon 图标
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * @param name 名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @param system 是否是系统应用
     */
    public void setSystem(boolean system) {
        this.system = system;
    }

    /**
     * @param locked 是否加锁
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * @param selected 是否选中
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
