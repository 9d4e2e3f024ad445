// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.text.TextUtils;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The source's state per placement, kept in memory: when ads were last fetched, which were shown or clicked.
 * No response is kept, so the cached array is empty.
 */
public class AdCache {
    private static final long REFRESH_MILLIS = 30 * 60 * 1000L;
    private static final Map<String, AdCache> caches = new HashMap<>();
    private static final Set<String> clicked = new HashSet<>();

    private final Set<String> shown = new HashSet<>();
    private long fetchedAt;
    private String batchId;

    public static synchronized AdCache forConfig(AdConfig config) {
        AdCache cache = caches.get(config.placementId);
        if (cache == null) {
            cache = new AdCache();
            caches.put(config.placementId, cache);
        }
        return cache;
    }

    public boolean needsRefresh() {
        return System.currentTimeMillis() - fetchedAt > REFRESH_MILLIS;
    }

    public void invalidate() {
        shown.clear();
        batchId = null;
    }

    public JSONArray loadCachedArray() {
        return new JSONArray();
    }

    public void saveBatchId(String id) {
        batchId = id;
        fetchedAt = System.currentTimeMillis();
    }

    public void markShown(AdItem ad) {
        if (ad != null) {
            shown.add(ad.adId);
        }
    }

    public boolean isTypeAllowed(int creativeType) {
        return creativeType >= 0;
    }

    /** Not shown yet, and received within the refresh time. */
    public boolean isItemValid(AdItem ad) {
        return !shown.contains(ad.adId) && System.currentTimeMillis() - ad.receivedAt <= REFRESH_MILLIS;
    }

    public static synchronized void purgeExpired() {
        clicked.clear();
    }

    public static boolean isPlayable(AdItem ad) {
        return !TextUtils.isEmpty(ad.url) && !clicked.contains(ad.adId);
    }

    public static synchronized void markClicked(AdItem ad) {
        clicked.add(ad.adId);
    }
}
