package app.core;

import java.lang.ref.WeakReference;

/** The ad listener of a page's ad: tells the page once its ad has shown. */
public class ActivityAdCallback<T extends AdActivity> implements AdManager.AdListener {
    private final WeakReference<T> activityRef;
    private final String placement;

    public ActivityAdCallback(T activity, String placement) {
        this.activityRef = new WeakReference<>(activity);
        this.placement = placement;
    }

    @Override
    public void onAdLoaded() {
        AdCallbackHelper.notifyLoaded(this);
    }

    @Override
    public void onError(String message) {
        AppLog.log(OrderLauncher.TAG, placement + message);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.notifyClicked(this);
    }

    @Override
    public void onAdClose() {
        AdCallbackHelper.onAdClose(this);
    }

    @Override
    public void onShow() {
        T activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.onAdShown();
        }
    }
}
