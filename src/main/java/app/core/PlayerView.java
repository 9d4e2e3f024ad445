package app.core;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public interface PlayerView {

    /**
     * 设置视频宽高
     *
     * @param videoWidth 视频宽
     * @param videoHeight 视频高
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * 设置是否全屏
     *
     * @param isFullscreen 是否全屏
     */
    void setFullscreen(boolean isFullscreen);

    /**
     * 设置控件是否显示
     *
     * @param show 是否显示
     * @param animation 动画
     */
    void setControlsVisible(boolean show, Animation animation);

    /**
     * 设置播放器实例
     *
     * @param player 播放器实例
     */
    void setPlayer(@NonNull VideoPlayer player);

    /**
     * 当播放状态改变时回调
     *
     * @param playState 播放状态
     */
    void onPlayStateChanged(int playState);

    /**
     * 当播放器状态改变时回调
     *
     * @param playbackState 播放器状态
     */
    void onPlayerStateChanged(int playbackState);

    /**
     * 获取 PlayerView
     *
     * @return {@link View}
     */
    View getView();
}
