// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public class FunAdConfig {
    public boolean isVideoSoundEnable;
    public String userId;
}
