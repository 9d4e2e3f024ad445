package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of promoted items served by the API (event dialog, tip card, ad card), cached by AdPolicy.
 * The index is the next item to show; saving the config through AdPolicy advances it.
 */
public class AdConfig {
    private List<AdItem> items = new ArrayList<>();
    private int index;
    /** The placement and the ad type when the config is a self-served ad source's (AdLoader2). */
    public String placementId = "";
    public String adType = "";

    public List<AdItem> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return index;
    }

    public void setCount(int count) {
        this.index = count;
    }

    public static class AdItem {
        private long id;
        private String name;
        private String imageUrl;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
