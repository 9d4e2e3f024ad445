// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;

public class NativeAd {
    /** The creative type of the placeholder: a small image with text. */
    private static final int CREATIVE_SMALL_IMAGE = 7;

    private AdListener listener;
    private boolean destroyed;

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public int getCreativeType() {
        return CREATIVE_SMALL_IMAGE;
    }

    void onImpression() {
        if (listener != null && !destroyed) {
            listener.onAdImpression();
        }
    }

    void onClick() {
        if (listener != null && !destroyed) {
            listener.onAdClicked();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
