package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import app.core.StringDecoder;

public class HwSplashLoader extends ReporterPidLoader<SplashView> {

    public HwSplashLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.SPLASH), pid);
    }

    @Override
    public void destroyInternal(SplashView splashView) {
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        // Checks whether splash preloading is run in the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            onError(StringDecoder.decode(""));
            return;
        }

        final SplashView splashView = new SplashView(context.getApplicationContext());
        // Set the splash ad loading listener.
        SplashView.SplashAdLoadListener listener = new SplashView.SplashAdLoadListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                HwSplashLoader.this.onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onAdLoaded() {
                HwSplashLoader.this.onAdLoaded(splashView);
            }

            @Override
            public void onAdDismissed() {
                HwSplashLoader.this.onAdClose(splashView);
            }

        };

        //Set an audio focus type for the app.
        splashView.setAudioFocusType(1);
        boolean isHorizontal = mPid.isHorizontal;
        // Load an ad; orientation is 1 for portrait and 0 for landscape.
        splashView.load(mPid.pid, isHorizontal ? 0 : 1, new AdParam.Builder().build(), listener);
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup container, String sid, final SplashView splashView) {
        onShowStart(splashView);

        // Remove SplashView from its old parent view before adding it to the container.
        if (null != splashView.getParent()) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        // Set the displayed ad event callback parameter for splashView.
        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
            private boolean isShown = false;
            private boolean isClicked = false;

            // Callback when the splash ad begins to display.
            @Override
            public void onAdShowed() {
                HwSplashLoader.this.onAdShow(splashView, isShown);
                isShown = true;
            }

            // Callback when the splash ad is clicked.
            @Override
            public void onAdClick() {
                HwSplashLoader.this.onAdClicked(splashView, isClicked);
                isClicked = true;
            }
        });
        container.addView(splashView);
        return true;
    }

}
