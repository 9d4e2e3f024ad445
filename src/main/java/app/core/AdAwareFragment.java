package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class AdAwareFragment extends AdGatedFragment {
    private final int delayMillis = 3000;
    public boolean adClicked = false;
    public boolean resumedOnce = false;
    private final DelayHandler handler2;

    public boolean adShown = false;

    public AdAwareFragment() {
        super();
        handler2 = new DelayHandler(this);
    }

    @Override
    public void showNextAd() {
        handler2.removeMessages(MSG_AD_CHECK);

        if (getView() == null) {
            return;
        }

        if (!adShown) {
            adShown = true;
            super.showNextAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adClicked && !resumedOnce) {
            showNextAd();
            resumedOnce = true;
        }
        handler2.sendEmptyMessageDelayed(MSG_AD_CHECK, delayMillis);
    }

    @Override
    public AdManager.AdEventListener getAdListener() {
        return new AdManager.AdEventListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdLoaded(boolean adLoadSuccess) {
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onRewarded() {
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMessage) {
            }

            @Override
            public void onAdShowFailed(int errorCode, String errorMessage) {
            }
        };
    }

    public static final int MSG_AD_CHECK = 6834;

    public static class DelayHandler extends Handler {
        private final WeakReference<AdAwareFragment> fragmentRef;

        public DelayHandler(AdAwareFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_AD_CHECK) {
                AdAwareFragment fragment = fragmentRef.get();
                if (fragment == null || fragment.getView() == null) {
                    return;
                }

                fragment.showNextAd();
            }
        }
    }
}
