// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public class RewardAd {
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    public void setRewardVerifyConfig(RewardVerifyConfig config) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the placeholder; closing it after it was shown earns the reward. */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            listener.onRewardAdFailedToShow(-1);
            return;
        }
        loaded = false;
        AdPlaceholder.showDialog(activity, () -> {
        }, () -> {
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
        listener.onRewardAdOpened();
    }
}
