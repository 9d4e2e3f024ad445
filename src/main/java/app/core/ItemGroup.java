package app.core;

import java.util.List;

public class ItemGroup {
    private double baseValue;
    private double extraValue;
    private List<ItemEntry> items;

    private boolean fixed = false;

    public ItemGroup(double baseValue, double extraValue, boolean fixed, List<ItemEntry> items) {
        this.baseValue = baseValue;
        this.extraValue = extraValue;
        this.items = items;
        this.fixed = fixed;
    }

    public List<ItemEntry> getItems() {
        return items;
    }

    public int getValue() {
        return (int) (fixed ? baseValue : extraValue + baseValue);
    }
}
