// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public abstract class BaseAdRipper implements AdRipper {
    protected final Ssp.Pid pid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.pid = pid;
    }

    protected abstract RippedAd getRippedAdInternal(Object ad);

    @Override
    public RippedAd getRippedAd(Object ad) {
        try {
            return ad == null ? null : getRippedAdInternal(ad);
        } catch (RuntimeException e) {
            LogPrinter.e(e);
            return null;
        }
    }
}
