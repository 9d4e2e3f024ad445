package app.core;

import java.util.ArrayList;

public class ScanNode {
    public String[] paths;
    public long totalSize;
    public long totalCount;
    public int fileCount;
    public ArrayList<String> children = new ArrayList<>();
    public ItemRecord source;

    public ScanNode(ItemRecord item) {
        source = item;
    }
}
