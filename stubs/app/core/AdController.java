// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

/** What a click on the creative does. */
public abstract class AdController {
    public abstract void onClick(float downX, float downY, float upX, float upY);

    public void release() {
    }
}
