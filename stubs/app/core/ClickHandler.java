// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

/** What the SDK hands to the dialog to hear of the ad's clicks. */
public interface ClickHandler {
}
