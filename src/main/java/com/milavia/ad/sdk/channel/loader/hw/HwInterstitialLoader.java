package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.ripper.HwInterstitialRipper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import app.core.StringDecoder;

public class HwInterstitialLoader extends ReporterPidLoader<InterstitialAd> {

    public HwInterstitialLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.INTERSTITIAL), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwInterstitialRipper(pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        final InterstitialAd interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdId(mPid.pid);

        interstitialAd.setAdListener(new AdListener() {
            private boolean isShown = false;
            private boolean isClicked = false;

            @Override
            public void onAdLoaded() {
                HwInterstitialLoader.this.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdClosed() {
                HwInterstitialLoader.this.onAdClose(interstitialAd);
            }

            @Override
            public void onAdFailed(int errorCode) {
                HwInterstitialLoader.this.onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onAdOpened() {
                HwInterstitialLoader.this.onAdShow(interstitialAd, isShown);
                isShown = true;
            }

            @Override
            public void onAdClicked() {
                HwInterstitialLoader.this.onAdClicked(interstitialAd, isClicked);
                isClicked = true;
            }

        });
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    @Override
    public boolean showInternal(Activity context, ViewGroup container, String sid, InterstitialAd interstitialAd) {
        onShowStart(interstitialAd);

        interstitialAd.show(context);
        return true;
    }

    @Override
    public void destroyInternal(InterstitialAd interstitialAd) {
        // no impl
    }

}
