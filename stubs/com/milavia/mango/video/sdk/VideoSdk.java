// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only.
// Its feed comes from a replacement feed server at feedUrl, a setting that points at this machine.
package com.milavia.mango.video.sdk;

public class VideoSdk {
    private static final VideoSdk INSTANCE = new VideoSdk();

    /** The feed server: GET answers a JSON array of {id, url, likes, duration}; GET feedUrl/id answers a play URL. */
    public static String feedUrl = "http://127.0.0.1:8080/videos";

    private boolean adEnable;
    private Object videoStartAdConfig;

    public static VideoSdk getInstance() {
        return INSTANCE;
    }

    /** Whether the feed may show ads between videos. */
    public void setAdEnable(boolean adEnable) {
        this.adEnable = adEnable;
    }

    public boolean isAdEnable() {
        return adEnable;
    }

    /** The app's policy for an ad before a video starts. */
    public void setVideoStartAdConfig(Object config) {
        videoStartAdConfig = config;
    }

    /** The ad space id configured for one of the feed's ad places; the stand-in uses the place's name. */
    public String getSid(String place) {
        return place;
    }

    /** The host's reporter; none is registered with the stand-in. */
    public IReporter getReporter() {
        return null;
    }
}
