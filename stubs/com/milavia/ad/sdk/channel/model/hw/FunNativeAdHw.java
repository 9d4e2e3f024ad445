// Stand-in for the Huawei channel module of the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.channel.model.hw;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunNativeAd;

public class FunNativeAdHw implements FunNativeAd {
    private final NativeAd nativeAd;

    public FunNativeAdHw(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public ChannelNativeAds getChannelNativeAds() {
        return new ChannelNativeAds(nativeAd);
    }
}
