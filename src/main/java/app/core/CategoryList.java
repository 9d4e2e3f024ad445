package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryList {
    private ArrayList<CleanCategory> items = null;

    private CategoryList() {
    }

    public static CategoryList create(AdCacheStore store) {
        if (store == null) {
            return null;
        } else {
            CategoryList categoryList = new CategoryList();
            categoryList.applyFilters(store);
            return categoryList;
        }
    }

    private void applyFilters(AdCacheStore store) {
        this.items = createItems();
        Map<FileType, List<BaseRecord>> map = store.groupByType();

        // drop categories that end up empty after being populated
        for (int i = this.items.size() - 1; i >= 0; --i) {
            CleanCategory category = this.items.get(i);
            category.populate(map);
            if (!category.hasItems()) {
                this.items.remove(i);
            }
        }
    }

    private ArrayList<CleanCategory> createItems() {
        ArrayList<CleanCategory> list = new ArrayList<>();
        list.add(new ApkJunkGroup());
        list.add(new TempJunkGroup());
        list.add(new ResidualTrashCategory());
        list.add(new ResidualJunkGroup());
        list.add(new CacheJunkGroup());
        return list;
    }

    public List<CleanCategory> getItems() {
        return this.items;
    }

    public long getSelectedSize() {
        long sum = 0;
        for (CleanCategory category : this.items) {
            sum += category.getSelectedSize();
        }
        return sum;
    }

    public long getTotalSize() {
        long sum = 0;
        for (CleanCategory category : this.items) {
            sum += category.getTotalSize();
        }
        return sum;
    }
}
