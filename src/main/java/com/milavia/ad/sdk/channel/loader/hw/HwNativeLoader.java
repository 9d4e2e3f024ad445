package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.channel.model.hw.FunNativeAdHw;
import com.milavia.ad.sdk.channel.model.hw.HwCustomInflater;
import com.milavia.ad.sdk.channel.model.hw.HwNativeViewFactory;
import com.milavia.ad.sdk.channel.ripper.HwNativeRipper;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.FunNativeAdListenerHelper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import app.core.StringDecoder;

import java.util.HashMap;

public class HwNativeLoader extends ReporterPidLoader<NativeAd> {

    private final HashMap<NativeAd, NativeView> mAdViewMap = new HashMap<>();

    private final FunNativeAdListenerHelper<NativeAd, AdListener> mNativeHelper = new FunNativeAdListenerHelper<>(this);

    public HwNativeLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.NATIVE), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwNativeRipper(pid);
    }

    private NativeView createNativeView(NativeAd nativeAd, Context context) {
        // Get the creative type of an ad.
        int creativeType = nativeAd.getCreativeType();
        LogPrinter.d(StringDecoder.decode(""), creativeType);
        NativeView adView = null;

        switch (creativeType) {
            // Medium ad view
            case 3:
            case 6: {
                adView = HwNativeViewFactory.createMediumAdView(nativeAd, context);
                break;
            }

            // download button ad
            case 103:
            case 106: {
                adView = HwNativeViewFactory.createAppDownloadButtonAdView(nativeAd, context);
                break;
            }

            // Small image ad view
            case 7:
            case 107: {
                adView = HwNativeViewFactory.createSmallImageAdView(nativeAd, context);
                break;
            }

            // Three images ad view
            case 8:
            case 108: {
                adView = HwNativeViewFactory.createThreeImagesAdView(nativeAd, context);
                break;
            }

            // Image only ad view
            case 2:
                adView = HwNativeViewFactory.createImageOnlyAdView(nativeAd, context);
                break;

            case 102:
                adView = HwNativeViewFactory.createImageOnlyAdView(nativeAd, context);
                break;

            default:
                break;
        }

        if (null != adView) {
            mAdViewMap.put(nativeAd, adView);
        }

        return adView;
    }

    @Override
    public FunNativeAd2 getNativeAdInternal2(final Context context, String sid, final NativeAd nativeAd) {
        FunNativeAdHw funNativeAdHw = new FunNativeAdHw(context, nativeAd);

        return new BaseNativeAd2<>(FunNativeAd2.NativeType.BOTH, nativeAd, funNativeAdHw,
                new FunNativeAd2Bridger<NativeAd, View>(this) {

            @Override
            public View createExpressView(NativeAd nativeAd) {
                NativeView nativeView = createNativeView(nativeAd, context.getApplicationContext());
                return nativeView;
            }

            @Override
            public void showCustom(Activity activity, CustomInflater inflater, String sid, NativeAd nativeAd, BaseNativeAd2<NativeAd, View> baseNativeAd2, FunAdInteractionListener listener) {
                mNativeHelper.startShow(nativeAd, sid, mPid, null, listener);
                if (!(inflater instanceof HwCustomInflater)) {
                    if (FunAdSdk.isLogEnabled()) {
                        throw new RuntimeException(StringDecoder.decode(""));
                    } else {
                        onAdError(nativeAd, StringDecoder.decode(""));
                        return;
                    }
                }

                HwCustomInflater hwCustomInflater = (HwCustomInflater) inflater;
                NativeView nativeView = hwCustomInflater.inflate();
                if (null == nativeView) {
                    onAdError(nativeAd, StringDecoder.decode(""));
                    return;
                }

                nativeView.setNativeAd(nativeAd);
                mAdViewMap.put(nativeAd, nativeView);
            }

            @Override
            public void showExpress(Activity activity, ExpressInflater inflater, String sid, NativeAd nativeAd, final BaseNativeAd2<NativeAd, View> baseNativeAd2, FunAdInteractionListener listener) {
                mNativeHelper.startShow(nativeAd, sid, mPid, null, listener);
                inflater.inflate();
            }

        });
    }

    @Override
    public void loadInternal(final Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        final NativeAd[] nativeAd = new NativeAd[1];
        final NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context.getApplicationContext(), mPid.pid);
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                nativeAd[0] = ad;
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (nativeAd[0] != null) {
                    HwNativeLoader.this.onAdLoaded(nativeAd[0]);
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                HwNativeLoader.this.onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onAdImpression() {
                NativeAd ad = nativeAd[0];
                HwNativeLoader.this.mNativeHelper.onAdShow(ad);
            }

            @Override
            public void onAdClicked() {
                NativeAd ad = nativeAd[0];
                HwNativeLoader.this.mNativeHelper.onAdClick(ad);
            }

            @Override
            public void onAdClosed() {
                NativeAd ad = nativeAd[0];
                HwNativeLoader.this.mNativeHelper.onAdClose(ad);
            }
        });
        //Set video content configuration.
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                //Set whether the ad can be played without sound.
                .setStartMuted(FunAdSdk.getFunAdConfig().isVideoSoundEnable ? false : true)
                .build();

        // Set the ad parameters of native ads.
        NativeAdConfiguration.Builder configBuilder = new NativeAdConfiguration.Builder();
        NativeAdConfiguration adConfiguration = configBuilder
                .setChoicesPosition(2)
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true)
                .build();
        NativeAdLoader adLoader = builder.setNativeAdOptions(adConfiguration).build();
        adLoader.loadAd(new AdParam.Builder().build());
    }

    @Override
    public boolean showInternal(Activity context, ViewGroup container, String sid, NativeAd ad) {
        HwNativeLoader.this.mNativeHelper.startShow(ad, sid, mPid, null, null);

        RelativeLayout adView = createNativeView(ad, context.getApplicationContext());
        if (null == adView) {
            onAdError(ad, StringDecoder.decode(""));
            return false;
        }

        ViewParent parent = adView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(adView);
        }

        container.addView(adView);
        return true;
    }

    @Override
    public void destroyInternal(NativeAd ad) {
        NativeView adView = mAdViewMap.remove(ad);
        if (null != adView) {
            RelativeLayout mediaView = adView.getMediaView();
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            adView.removeAllViews();
            ViewParent parent = adView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(adView);
            }
            adView.destroy();
        }

        if (null != ad) {
            mNativeHelper.destroy(ad);
            ad.destroy();
        }
    }

}
