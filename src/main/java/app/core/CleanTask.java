package app.core;

import java.util.ArrayList;
import java.util.List;

/** The videos one clean deletes. */
public class CleanTask {
    private List<PairListItem> items = new ArrayList<>();

    public List<PairListItem> getItems() { return items; }
    public void setItems(List<PairListItem> items) { this.items = items; }
}
