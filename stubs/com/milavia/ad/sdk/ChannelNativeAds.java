// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

/** The channel's own native ad object, for an app that binds it itself. */
public class ChannelNativeAds {
    public final Object ad;

    public ChannelNativeAds(Object ad) {
        this.ad = ad;
    }
}
