// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdPlaceholder;

public class NativeView extends RelativeLayout {
    private NativeAd nativeAd;
    private MediaView mediaView;

    public NativeView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (nativeAd != null) {
                nativeAd.onClick();
            }
        });
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (mediaView == null) {
            mediaView = new MediaView(getContext());
            mediaView.addView(AdPlaceholder.create(getContext()));
            addView(mediaView);
        }
        if (isAttachedToWindow()) {
            ad.onImpression();
        }
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.onImpression();
        }
    }

    public void destroy() {
        nativeAd = null;
        mediaView = null;
    }
}
