// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public class FunSimpleAdLoadListener implements FunAdLoadListener {
    @Override
    public void onAdLoaded(String sid) {
    }

    @Override
    public void onError(String sid) {
    }
}
