// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

/** Places an express ad's view (FunNativeAd2.getExpressView()) into the app's container. */
public interface ExpressInflater {
    void inflate();
}
