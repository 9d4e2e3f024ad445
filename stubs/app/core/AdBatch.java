// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** The ads of one response, with an id for the batch. */
public class AdBatch {
    public final List<AdItem> items = new ArrayList<>();
    public final String batchId;

    public AdBatch(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            items.add(new AdItem(array.getJSONObject(i)));
        }
        batchId = Integer.toHexString(array.toString().hashCode());
    }

    public int size() {
        return items.size();
    }
}
