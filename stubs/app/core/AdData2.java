// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

import java.util.List;

/** An ad response of the channel. */
public class AdData2 {

    public static class AdSpec {

        /** One creative: its image, its tracking URLs, and what a click opens. */
        public static class AdItem {
            /** 1: a landing page; 2: an APK to download. */
            public int type;
            public String imageUrl = "";
            /** The landing page (type 1) or the APK (type 2). */
            public String filePath = "";
            public String deepLink = "";
            public String packageName = "";
            public List<String> trackUrls;
        }
    }
}
