// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public class FunAdType {

    public enum AdType {BANNER, INTERSTITIAL, NATIVE, REWARD, SPLASH}

    public final String pidType;
    public final AdType adType;

    private FunAdType(String pidType, AdType adType) {
        this.pidType = pidType;
        this.adType = adType;
    }

    public static FunAdType obtainType(Ssp.Pid pid, AdType adType) {
        return new FunAdType(pid.type, adType);
    }
}
