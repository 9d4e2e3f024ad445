// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public class SplashView extends FrameLayout {
    /** How long the splash placeholder stays before it dismisses itself. */
    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdLoadListener loadListener;
    private SplashAdDisplayListener displayListener;
    private boolean loaded;

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    public SplashView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (displayListener != null) {
                displayListener.onAdClick();
            }
        });
    }

    public void setAudioFocusType(int type) {
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        loadListener = listener;
        handler.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.create(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loaded = true;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            return;
        }
        if (displayListener != null) {
            displayListener.onAdShowed();
        }
        handler.postDelayed(() -> {
            if (loadListener != null) {
                loadListener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }

    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
        loadListener = null;
        displayListener = null;
        removeAllViews();
    }
}
