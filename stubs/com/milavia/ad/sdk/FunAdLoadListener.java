// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
