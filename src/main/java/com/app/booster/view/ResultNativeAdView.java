package com.app.booster.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.core.AdViewBinding;

/** The result pages' self-rendered native ad view (layout style A): the loader hands it to the ad SDK, which fills it. */
public class ResultNativeAdView extends FrameLayout {
    public final AdViewBinding binding;

    public ResultNativeAdView(Context context) {
        super(context);
        binding = AdViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
