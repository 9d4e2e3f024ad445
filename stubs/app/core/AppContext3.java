// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

import android.util.DisplayMetrics;

/** The SDK's view of the app: the screen's metrics. */
public final class AppContext3 {
    private static AppContext3 instance;
    public final DisplayMetrics displayMetrics;

    private AppContext3() {
        displayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
    }

    public static synchronized AppContext3 getInstance() {
        if (instance == null) {
            instance = new AppContext3();
        }
        return instance;
    }
}
