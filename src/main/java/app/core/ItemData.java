package app.core;

import android.graphics.drawable.Drawable;

public class ItemData {
    private String name;
    private Drawable icon;
    private String description;
    private String summary;

    public String getName() {
        return name;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Drawable getIcon() {
        return icon;
    }
}
