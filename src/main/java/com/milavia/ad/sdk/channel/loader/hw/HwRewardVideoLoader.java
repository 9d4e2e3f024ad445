package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.ripper.HwRewardRipper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.reward.RewardVerifyConfig;

import app.core.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class HwRewardVideoLoader extends ReporterPidLoader<RewardAd> {

    private final Map<RewardAd, String> mAdTidMap = new HashMap<>();

    public HwRewardVideoLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.REWARD), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwRewardRipper(pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        final RewardAd rewardAd = new RewardAd(context.getApplicationContext(), mPid.pid);

        String current = String.valueOf(System.currentTimeMillis());
        String currentTid = getTid(current);
        rewardAd.setRewardVerifyConfig(new RewardVerifyConfig.Builder().setData(buildExtra(context, currentTid, current)).setUserId(FunAdSdk.getFunAdConfig().userId).build());
        RewardAdLoadListener listener = new RewardAdLoadListener() {

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                HwRewardVideoLoader.this.onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onRewardedLoaded() {
                HwRewardVideoLoader.this.onAdLoaded(rewardAd);
            }

        };
        mAdTidMap.put(rewardAd, currentTid);
        rewardAd.loadAd(new AdParam.Builder().build(), listener);
    }

    @Override
    public boolean showInternal(Activity context, ViewGroup container, String sid, RewardAd ad) {
        onShowStart(ad);

        if (!ad.isLoaded()) {
            onAdError(ad, StringDecoder.decode(""));
            return false;
        }

        final String adTid = mAdTidMap.get(ad);

        ad.show(context, new RewardAdStatusListener() {
            private boolean isShown = false;

            @Override
            public void onRewarded(Reward reward) {
                if (TextUtils.isEmpty(adTid)) {
                    HwRewardVideoLoader.this.onRewardedVideo(ad);
                } else {
                    HwRewardVideoLoader.this.onRewardedVideo(ad, adTid);
                }
            }

            @Override
            public void onRewardAdOpened() {
                if (TextUtils.isEmpty(adTid)) {
                    HwRewardVideoLoader.this.onAdShow(ad, isShown);
                } else {
                    HwRewardVideoLoader.this.onAdShow(ad, isShown, adTid);
                }
                isShown = true;
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                HwRewardVideoLoader.this.onAdError(ad, errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onRewardAdClosed() {
                HwRewardVideoLoader.this.onAdClose(ad);
            }

        });
        return true;
    }

    @Override
    public void destroyInternal(RewardAd ad) {
        if (ad != null) {
            mAdTidMap.remove(ad);
        }
    }

}
