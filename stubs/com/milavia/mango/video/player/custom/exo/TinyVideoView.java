// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.player.custom.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.milavia.mango.video.entity.Video;

import app.core.TouchListener;

/** The feed's video player; the stand-in plays the URL on the platform VideoView. */
public class TinyVideoView extends FrameLayout {
    private final VideoView videoView;
    private Video video;
    private String url;
    private boolean prepared;
    private TouchListener<MotionEvent> touchListener;

    public TinyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public void setUrl(String url) {
        this.url = url;
        prepared = false;
    }

    /** Opens the video ahead of playing it. */
    public void preload() {
        if (url != null && !prepared) {
            videoView.setVideoURI(Uri.parse(url));
            prepared = true;
        }
    }

    public void start() {
        preload();
        videoView.start();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void release() {
        videoView.stopPlayback();
        prepared = false;
    }

    public void reset() {
        release();
        url = null;
    }

    /** An ad was loaded over the video; the stand-in keeps playing. */
    public void onAdLoaded() {
    }

    public void setTouchListener(TouchListener<MotionEvent> touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        return false;
    }
}
