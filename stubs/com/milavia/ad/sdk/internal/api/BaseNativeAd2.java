// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

public class BaseNativeAd2<A, V extends View> implements FunNativeAd2 {
    private final NativeType nativeType;
    private final A ad;
    private final FunNativeAd nativeAd;
    private final FunNativeAd2Bridger<A, V> bridger;

    public BaseNativeAd2(NativeType nativeType, A ad, FunNativeAd nativeAd, FunNativeAd2Bridger<A, V> bridger) {
        this.nativeType = nativeType;
        this.ad = ad;
        this.nativeAd = nativeAd;
        this.bridger = bridger;
    }

    @Override
    public NativeType getNativeType() {
        return nativeType;
    }

    @Override
    public FunNativeInfo getNativeInfo() {
        return nativeType == NativeType.EXPRESS ? null : nativeAd;
    }

    @Override
    public View getExpressView() {
        return bridger.createExpressView(ad);
    }

    @Override
    public void show(Activity activity, CustomInflater inflater, String sid, FunAdInteractionListener listener) {
        bridger.showCustom(activity, inflater, sid, ad, this, listener);
    }

    @Override
    public void show(Activity activity, ExpressInflater inflater, String sid, FunAdInteractionListener listener) {
        bridger.showExpress(activity, inflater, sid, ad, this, listener);
    }
}
