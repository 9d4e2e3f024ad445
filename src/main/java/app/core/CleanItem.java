package app.core;

import android.graphics.drawable.Drawable;
import android.widget.Checkable;

/** A row of the junk list: a group or one record; the larger sorts first. */
public interface CleanItem extends Comparable<CleanItem> {

    void setChecked(boolean checked, boolean updateParent);

    void clearCheckables();

    void addCheckable(Checkable checkable);

    void removeCheckable(Checkable checkable);

    boolean isGroup();

    long getTotalSize();

    long getSelectedSize();

    Drawable getIcon();

    String getStatus();

    String getTitle();

    boolean isChecked();
}
