package app.core;

import androidx.annotation.DrawableRes;

/** A permission that the repair page lists: its key, title, icon, and whether it is repaired. */
public class PermissionItem {
    private final String key;
    private final String title;
    private boolean done;
    @DrawableRes
    private final int iconRes;

    public PermissionItem(String key, String title, boolean done, @DrawableRes int iconRes) {
        this.key = key;
        this.title = title;
        this.done = done;
        this.iconRes = iconRes;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getIconRes() {
        return iconRes;
    }
}
