// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;

/** One ad source (a channel's pid), as the mediation layer drives it. */
public interface PidLoader {
    void load(Context context, FunAdSlot slot, FunAdLoadListener listener);

    boolean isReady();

    boolean show(Activity activity, ViewGroup container, String sid, FunAdInteractionListener listener);

    FunNativeAd2 getNativeAd2(Context context, String sid);

    void destroy();
}
