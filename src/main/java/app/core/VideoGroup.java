package app.core;

import java.util.ArrayList;
import java.util.List;

/** The short videos of one app. */
public class VideoGroup {
    private final String name;
    private final List<PairListItem> items = new ArrayList<>();

    public VideoGroup(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public List<PairListItem> getItems() { return items; }

    public long getSize(boolean checkedOnly) {
        long size = 0;
        for (PairListItem item : items) {
            if (!checkedOnly || item.isChecked()) {
                size += item.getSize();
            }
        }
        return size;
    }

    @Override
    public String toString() {
        return name + items;
    }
}
