// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** The APK download controllers by APK file name, so that a shown-again ad reuses its download. */
public final class ApkCache {
    public static final Map<String, ApkDownloadController> controllers = new HashMap<>();

    private ApkCache() {
    }
}
