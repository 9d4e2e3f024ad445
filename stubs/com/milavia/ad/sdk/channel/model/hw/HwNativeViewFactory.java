// Stand-in for the Huawei channel module of the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.channel.model.hw;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

/** Builds the SDK's own view for each creative type; the stand-in shows one plain placeholder layout for all. */
public final class HwNativeViewFactory {
    private HwNativeViewFactory() {
    }

    public static NativeView createMediumAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createAppDownloadButtonAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createSmallImageAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createThreeImagesAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createImageOnlyAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    private static NativeView create(NativeAd ad, Context context) {
        NativeView view = new NativeView(context);
        view.setNativeAd(ad);
        return view;
    }
}
