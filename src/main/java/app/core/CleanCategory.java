package app.core;

import android.content.Context;
import android.widget.Checkable;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A group of the junk list: takes its records from the scan's records by type (groupFiles), sums their sizes,
 * and checks or unchecks them all at once. Checked when all its items are.
 */
public abstract class CleanCategory implements CleanItem {
    protected Context context = BoostApplication.getInstance();
    protected final CleanCategory parent;
    protected final List<CleanItem> children = new ArrayList<>();
    private final Set<Checkable> checkables = new HashSet<>();
    private long totalSize;
    private long selectedSize;
    private boolean checked;

    public CleanCategory(CleanCategory parent) {
        this.parent = parent;
    }

    /** Adds this group's items from the records by type. */
    public abstract void groupFiles(Map<FileType, List<BaseRecord>> map);

    public void populate(Map<FileType, List<BaseRecord>> map) {
        children.clear();
        groupFiles(map);
        refresh();
    }

    public void bind(Map<FileType, List<BaseRecord>> categories) {
        populate(categories);
    }

    public boolean hasItems() {
        return !children.isEmpty();
    }

    public List<CleanItem> getItems() {
        return children;
    }

    public void addItem(CleanItem item) {
        children.add(item);
    }

    /** Sums the items again and tells the parent. */
    public void refresh() {
        long total = 0;
        long selected = 0;
        boolean all = !children.isEmpty();
        for (CleanItem item : children) {
            total += item.getTotalSize();
            selected += item.getSelectedSize();
            all &= item.isChecked();
        }
        totalSize = total;
        selectedSize = selected;
        checked = all;
        for (Checkable checkable : checkables) {
            if (checkable.isChecked() != checked) {
                checkable.setChecked(checked);
            }
        }
        if (parent != null) {
            parent.refresh();
        }
    }

    @Override
    public void setChecked(boolean isChecked, boolean updateParent) {
        for (CleanItem item : children) {
            item.setChecked(isChecked, false);
        }
        refresh();
    }

    @Override
    public void clearCheckables() {
        checkables.clear();
    }

    @Override
    public void addCheckable(Checkable checkable) {
        if (checkable != null) {
            checkables.add(checkable);
        }
    }

    @Override
    public void removeCheckable(Checkable checkable) {
        checkables.remove(checkable);
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public long getSelectedSize() {
        return selectedSize;
    }

    @Override
    public String getStatus() {
        return FileUtils.formatSize(getTotalSize());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int compareTo(CleanItem item) {
        return Long.compare(item.getTotalSize(), getTotalSize());
    }

    /** Adds one list item per record of the given types. */
    protected void addRecords(Map<FileType, List<BaseRecord>> map, FileType... types) {
        for (FileType type : types) {
            List<BaseRecord> records = map.get(type);
            if (records != null) {
                for (BaseRecord record : records) {
                    addItem(new CleanItem2(record, this));
                }
            }
        }
        java.util.Collections.sort(children);
    }
}
