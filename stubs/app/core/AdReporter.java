// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

/** Sends a click tracking URL with the size of the creative and the touch points; the SDK hands it in. */
public interface AdReporter {
    void report(String url, int width, int height, float downX, float downY, float upX, float upY);
}
