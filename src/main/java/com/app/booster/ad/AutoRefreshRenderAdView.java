package com.app.booster.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.NetUtils;
import app.core.RiskManager;
import app.core.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoRefreshRenderAdView extends FrameLayout {

    private static final String TAG = StringDecoder.decode("") + AutoRefreshRenderAdView.class.getSimpleName();

    private boolean refreshEnabled = false;
    private long refreshIntervalMs = 3000L;
    private int refreshCount = 0;
    private long lastShownTime = 0;
    private AtomicBoolean sizeReady = new AtomicBoolean(false);

    private RefreshListener refreshListener;

    private final Handler refreshHandler = new RefreshHandler(this);

    private WeakReference<Activity> activityRef;
    // Also used as the "what" of the refresh message
    private final int startTimeSec = (int) (System.currentTimeMillis()/1000);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshListener.onRefresh(false);
        lastShownTime = System.currentTimeMillis();
        refreshCount = 1;

        startRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopRefresh();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!sizeReady.get()) {
            if (getHeight() > 0) {
                sizeReady.set(true);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {

        if (visibility == VISIBLE) {

            if (getVisibility() == VISIBLE) {
                if (refreshHandler != null) {
                    startRefresh();
                }
            }

        } else {
            if (refreshHandler != null) {
                stopRefresh();
            }
        }

        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            startRefresh();
        } else {
            stopRefresh();
        }
    }


    private void sendDelayedRefresh(long delayMs) {
        refreshHandler.sendEmptyMessageDelayed(startTimeSec, delayMs);
        lastShownTime = System.currentTimeMillis();
    }

    private void performRefresh() {
        long now = System.currentTimeMillis();

        RefreshListener listener = refreshListener;
        if (listener != null) {
            listener.onRefresh(true);
        }
        refreshCount++;

    }


    public int getVisibleRatio() {
        Rect visibleRect = new Rect();
        getLocalVisibleRect(visibleRect);
        int fullAreaHeight = getHeight();
        if (fullAreaHeight == 0) {
            fullAreaHeight = 1;
        }
        return visibleRect.height() * 100 / fullAreaHeight;
    }

    public boolean isShownOnScreen() {
        Rect visibleRect = new Rect();
        getLocalVisibleRect(visibleRect);
        return visibleRect.bottom > 0 && getHeight() > 0;
    }

    public AutoRefreshRenderAdView(@NonNull Context context) {
        this(context, null);
    }

    public AutoRefreshRenderAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRefreshRenderAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(Activity activity, RiskManager.RiskConfig riskConfig) {
        activityRef = new WeakReference<>(activity);
        refreshEnabled = riskConfig.shown;
        refreshIntervalMs = riskConfig.maxAttempts*1000L;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void startRefresh() {
        if (refreshHandler != null) {
            if (!refreshHandler.hasMessages(startTimeSec)) {
                long elaspsed = System.currentTimeMillis() - lastShownTime;
                sendDelayedRefresh(refreshIntervalMs - elaspsed);
            }
        }
    }

    public void stopRefresh() {
        if (refreshHandler != null) {
            refreshHandler.removeMessages(startTimeSec);
        }
    }

    public interface RefreshListener {
        void onRefresh(boolean shown);
    }

    public static class RefreshHandler extends Handler {

        private final WeakReference<AutoRefreshRenderAdView> viewRef;

        public RefreshHandler(AutoRefreshRenderAdView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final AutoRefreshRenderAdView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (view.refreshEnabled || (!view.sizeReady.get() || view.refreshCount <= 0)) {
                if (view.activityRef == null) {
                    return;
                }

                final Activity activity = view.activityRef.get();
                if (activity == null) {
                    return;
                }

                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // When the ad can't be seen, only reschedule; otherwise reschedule and refresh
                if (view.getVisibility() != VISIBLE || !NetUtils.isNetworkAvailable(view.getContext())
                        || (!view.isShownOnScreen() && (view.sizeReady.get() && view.refreshCount > 0))
                        || (!view.hasWindowFocus() && view.refreshCount > 0)) {
                    view.sendDelayedRefresh(view.refreshIntervalMs);
                } else if (msg.what == view.startTimeSec) {
                    view.sendDelayedRefresh(view.refreshIntervalMs);
                    view.performRefresh();
                }
            }
        }
    }
}
