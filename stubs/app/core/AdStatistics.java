// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.content.ComponentName;

import java.util.Arrays;
import java.util.List;

/** The source's own statistics: logged, not sent. */
public final class AdStatistics {
    private static final String TAG = "AdStatistics";

    private AdStatistics() {
    }

    public static void reportPreload(List<ComponentName> components) {
        AppLog.debug(TAG, "preload " + components);
    }

    public static void reportLoadStart(AdConfig config) {
        AppLog.debug(TAG, "load " + config.placementId);
    }

    public static void reportEvent(String... values) {
        AppLog.debug(TAG, Arrays.toString(values));
    }

    public static void reportRender(AdConfig config, AdItem ad) {
        AppLog.debug(TAG, "render " + config.placementId + ' ' + ad.adId);
    }
}
