package app.core;

/** The callbacks of an ad of the FL loaders; each does nothing unless overridden. */
public class AdEventAdapter {
    public void onAdLoaded(boolean refreshed) {
    }

    public void onLoadError(AdError error) {
    }

    public void onShowError(AdError error) {
    }

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onAdClose() {
    }

    public void onRewardedVideo() {
    }
}
