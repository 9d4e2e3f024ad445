package com.milavia.ad.sdk.channel.model.mm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.channel.mm.R;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import app.core.StringDecoder;

public class MmNativeVideoLayout extends FrameLayout {

    private TextureVideoView mVideoView;

    public MmNativeVideoLayout(@NonNull Context context) {
        super(context);
        initLayout(context);
    }

    public MmNativeVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }


    private void initLayout(Context context) {
        inflate(context, R.layout.fun_mm_native_layout_video, this);
        mVideoView = (TextureVideoView) findViewById(R.id.mm_video_view);
    }

    private Application mBindApplication;
    private Application.ActivityLifecycleCallbacks mLifecycleCall;

    public void bindActivity(Activity bindActivity) {
        if (getParent() == null) return;
        final String bindName = bindActivity.getClass().getCanonicalName();
        if (mBindApplication != null && mLifecycleCall != null) {
            mBindApplication.unregisterActivityLifecycleCallbacks(mLifecycleCall);
        }
        mBindApplication = bindActivity.getApplication();
        mLifecycleCall = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (TextUtils.equals(activity.getClass().getCanonicalName(), bindName)) {
                    if (!mVideoView.isPlaying()) {
                        try {
                            mVideoView.e();
                        } catch (Exception exception) {
                            LogPrinter.d(StringDecoder.decode(""), exception.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (TextUtils.equals(activity.getClass().getCanonicalName(), bindName)) {
                    if (mVideoView != null && mVideoView.isPlaying()) {
                        mVideoView.pause();
                    }
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (TextUtils.equals(activity.getClass().getCanonicalName(), bindName)) {
                    if (mVideoView != null && mVideoView.isPlaying()) {
                        mVideoView.pause();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (TextUtils.equals(activity.getClass().getCanonicalName(), bindName)) {
                    if (mBindApplication != null && mLifecycleCall != null) {
                        mBindApplication.unregisterActivityLifecycleCallbacks(mLifecycleCall);
                    }
                }
            }
        };
        mBindApplication.registerActivityLifecycleCallbacks(mLifecycleCall);
    }

    public void prepareVideo(String videoUrl) {
        mVideoView.setVideoPath(videoUrl);
        mVideoView.setOnPreparedListener(mp -> {
            if (!mp.isPlaying()) {
                mp.start();
            }
        });
        mVideoView.setOnCompletionListener(MediaPlayer::start);
    }

    public void startVideo() {
        if (getParent() == null) return;
        float mmVolume = FunAdSdk.getFunAdConfig().isVideoSoundEnable ? 1f : 0f;
        mVideoView.setVolume(mmVolume);
        mVideoView.start();
    }

}
