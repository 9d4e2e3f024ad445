// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.ripper;

/** Reads a channel ad's creative data (title, urls, app) for reporting. */
public interface AdRipper {
    RippedAd getRippedAd(Object ad);
}
