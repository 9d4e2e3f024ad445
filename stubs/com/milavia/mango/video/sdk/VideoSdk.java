// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.sdk;

public class VideoSdk {
    private static final VideoSdk INSTANCE = new VideoSdk();

    private boolean adEnable;
    private Object videoStartAdConfig;

    public static VideoSdk getInstance() {
        return INSTANCE;
    }

    /** Whether the feed may show ads between videos. */
    public void setAdEnable(boolean adEnable) {
        this.adEnable = adEnable;
    }

    /** The app's policy for an ad before a video starts. */
    public void setVideoStartAdConfig(Object config) {
        videoStartAdConfig = config;
    }
}
