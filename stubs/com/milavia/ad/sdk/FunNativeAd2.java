// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

import android.app.Activity;
import android.view.View;

public interface FunNativeAd2 {

    enum NativeType {EXPRESS, CUSTOM, BOTH}

    NativeType getNativeType();

    /** The native data when the ad is rendered by the app; null for an express ad. */
    FunNativeInfo getNativeInfo();

    /** The view that an express ad renders; an ExpressInflater adds it to its container. */
    View getExpressView();

    void show(Activity activity, CustomInflater inflater, String sid, FunAdInteractionListener listener);

    void show(Activity activity, ExpressInflater inflater, String sid, FunAdInteractionListener listener);
}
