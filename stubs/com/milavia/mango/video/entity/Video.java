// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.entity;

/** One item of the short-video feed: a video, or an ad's place between videos. */
public class Video {
    public String videoId;
    public String playUrl;
    public boolean like;
    public long likeNum;
    /** Length in seconds. */
    public long duration;
    private final boolean ad;

    public Video(String videoId, String playUrl, long likeNum, long duration, boolean ad) {
        this.videoId = videoId;
        this.playUrl = playUrl;
        this.likeNum = likeNum;
        this.duration = duration;
        this.ad = ad;
    }

    public boolean isAd() {
        return ad;
    }
}
