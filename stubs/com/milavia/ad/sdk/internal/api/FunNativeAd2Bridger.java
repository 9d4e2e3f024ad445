// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;

/** A channel's way of rendering its native ad, either in the app's own layout or as its express view. */
public abstract class FunNativeAd2Bridger<A, V extends View> {
    protected final ReporterPidLoader<A> loader;

    public FunNativeAd2Bridger(ReporterPidLoader<A> loader) {
        this.loader = loader;
    }

    public abstract V createExpressView(A ad);

    public abstract void showCustom(Activity activity, CustomInflater inflater, String sid, A ad, BaseNativeAd2<A, V> nativeAd2, FunAdInteractionListener listener);

    public abstract void showExpress(Activity activity, ExpressInflater inflater, String sid, A ad, BaseNativeAd2<A, V> nativeAd2, FunAdInteractionListener listener);
}
