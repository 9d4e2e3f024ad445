package com.app.booster.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.core.StyleCAdViewBinding;

/** The native ad view above the result page's news (layout style C, a large picture): the ad SDK fills it. */
public class HotNewsResultNativeAdView extends FrameLayout {
    public final StyleCAdViewBinding binding;

    public HotNewsResultNativeAdView(Context context) {
        super(context);
        binding = StyleCAdViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
