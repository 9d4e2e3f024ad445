package com.app.booster.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.core.ExitDialogNativeAdBinding2;

/** The exit dialog's self-rendered native ad view: the loader hands it to the ad SDK, which fills it. */
public class ExitDialogNativeAdView extends FrameLayout {
    public final ExitDialogNativeAdBinding2 binding;

    public ExitDialogNativeAdView(Context context) {
        super(context);
        binding = ExitDialogNativeAdBinding2.inflate(LayoutInflater.from(context), this, true);
    }
}
