package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.ripper.HwBannerRipper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import app.core.StringDecoder;

public class HwBannerLoader extends ReporterPidLoader<BannerView> {

    public HwBannerLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.BANNER), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwBannerRipper(pid);
    }

    @Override
    public void loadInternal(final Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        final BannerView bannerView = new BannerView(context.getApplicationContext());
        bannerView.setAdId(mPid.pid);
        BannerAdSize bannerAdSize = BannerAdSize.BANNER_SIZE_360_57;
        bannerView.setBannerAdSize(bannerAdSize); // 设置广告位类型
        bannerView.setAdListener(new AdListener() {
            private boolean isShown = false;
            private boolean isClicked = false;

            @Override
            public void onAdLoaded() {
                HwBannerLoader.this.onAdLoaded(bannerView);
            }

            @Override
            public void onAdClosed() {
                HwBannerLoader.this.onAdClose(bannerView);
            }

            @Override
            public void onAdClicked() {
                HwBannerLoader.this.onAdClicked(bannerView, isClicked);
                isClicked = true;
            }

            @Override
            public void onAdFailed(int errorCode) {
                HwBannerLoader.this.onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onAdImpression() {
                HwBannerLoader.this.onAdShow(bannerView, isShown);
                isShown = true;
            }

        });
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
    }

    @Override
    public boolean showInternal(Activity context, ViewGroup container, String sid, BannerView bannerView) {
        onShowStart(bannerView);

        container.addView(bannerView);
        return true;
    }

    @Override
    public void destroyInternal(BannerView bannerView) {
        if (bannerView == null) {
            return;
        }
        ViewParent parent = bannerView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(bannerView);
        }
        bannerView.destroy();
    }

}
