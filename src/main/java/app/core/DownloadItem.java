package app.core;

/**
 * An ad placement of the delivery config (its type, id, price, slot strategy, resources, template and extra
 * parameters), and where its downloaded files go.
 */
public class DownloadItem {
    public String assort;
    public String id;
    public boolean pkgAllowed;
    public int cpm;
    public AdSlotConfig slotConfig;
    public AdResourceMap resourceMap;
    public FlowData flowData;
    public ConfigMap extraParams;
    public Location location;

    /** Where the files of an item are kept. */
    public static class Location {
        public boolean deep;

        public boolean isDeep() {
            return deep;
        }
    }
}
