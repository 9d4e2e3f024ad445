// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
