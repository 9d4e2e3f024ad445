// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

/** Reports an ad's click to the ad's owner once. */
public final class AdInstallHelper {
    private AdInstallHelper() {
    }

    public static void handleAdClick(Listener owner, AdData2.AdSpec.AdItem adItem, boolean handled, String... extras) {
        if (!handled && owner != null) {
            owner.onAdClicked(adItem);
        }
    }

    /** The ad's owner in the SDK. */
    public interface Listener {
        void onAdClicked(AdData2.AdSpec.AdItem adItem);
    }

    /** The click handler of one dialog: whether its click was reported already. */
    public static class DialogClickHandler implements ClickHandler {
        public final Listener owner;
        public final AdData2.AdSpec.AdItem adItem;
        public boolean handled;

        public DialogClickHandler(Listener owner, AdData2.AdSpec.AdItem adItem) {
            this.owner = owner;
            this.adItem = adItem;
        }
    }
}
