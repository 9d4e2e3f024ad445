// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.ad;

import com.milavia.ad.sdk.FunAdInteractionListener;

/** An ad listener that does nothing unless overridden; a shown ad is passed to {@link #onAdShow(String)}. */
public class SimpleAdInteractionListener implements FunAdInteractionListener {
    public void onAdShow(String sid) {
    }

    @Override
    public void onAdShow(String sid, String type, String pid) {
        onAdShow(sid);
    }

    @Override
    public void onAdClicked(String sid, String type, String pid) {
    }

    @Override
    public void onAdClose(String sid) {
    }

    @Override
    public void onAdError(String sid) {
    }

    @Override
    public void onRewardedVideo(String sid, String type, String pid) {
    }
}
