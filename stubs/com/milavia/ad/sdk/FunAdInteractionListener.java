// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String type, String pid);

    void onAdClicked(String sid, String type, String pid);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid, String type, String pid);
}
