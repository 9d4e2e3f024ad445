package app.core;

import app.core.AdManager.AdEventListener;
import app.core.AdManager.AdLoader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class AdFragment extends Fragment {
    public final String tag = OrderLauncher.TAG + StringDecoder.decode("") + AdFragment.class.getSimpleName()  + StringDecoder.decode("") + getClass().getSimpleName() ;
    public String adPlacement;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.log(tag, StringDecoder.decode("") + adPlacement);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.log(tag, StringDecoder.decode("") + adPlacement);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.log(tag, StringDecoder.decode("") + adPlacement);
    }

    private boolean adRequested;
    @Override
    public void onResume() {
        super.onResume();
        AppLog.log(tag, StringDecoder.decode("") + adPlacement);
        if (!adRequested) {
            EventReporter2.reportEvent(adPlacement);
            EventReporter2.reportSingleValue(adPlacement);
            EventReporter2.reportTriple(adPlacement, StringDecoder.decode(""), StringDecoder.decode(""));
            adRequested = true;
        }
        if (adClicked) {
            adClicked = false;
            onAdFinished();
        }
    }

    public boolean adClicked;

    public interface CompletionCallback {
        void onComplete();
    }

    private CompletionCallback callback;

    public void onAdFinished() {
        AppLog.log(tag, StringDecoder.decode("") + adPlacement + StringDecoder.decode("") + adClicked);
        if (callback != null) {
            if (!adClicked) {
                callback.onComplete();
            }
        }
    }

    public void setCallback(CompletionCallback callback) {
        this.callback = callback;
    }
    public void showNativeAd(String key, ViewGroup adContainer, String adConfigKey) {
        AdManager adManager = AdManager.get(requireActivity());
        AdLoader loader = adManager.getLoader();
        if (loader != null && adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
            loader.showAdWithListener(
                    requireActivity(),
                    key,
                    adContainer,
                    false,
                    adConfigKey,
                    new ActivityAdCallback<>(((AdActivity) requireActivity()), key),
                    adPlacement
            );
        }
    }
    public void showBannerAd(String placement, ViewGroup adContainer, String key) {
        AdManager adManager = AdManager.get(requireActivity());
        AdLoader loader = adManager.getLoader();
        if (loader != null && adContainer != null) {

            adContainer.setVisibility(View.VISIBLE);

            loader.showBannerAd(requireActivity(), adContainer, placement, key + StringDecoder.decode(""), null,
                    new WeakAdListener(this)
            );
        }
    }

    public static class WeakAdListener implements AdEventListener {
        private final WeakReference<AdFragment> ownerRef;

        public WeakAdListener(AdFragment owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onAdClicked() {
            AdFragment owner = ownerRef.get();
            if (owner == null) return;
            owner.adClicked = true;
            EventReporter2.reportTriple(owner.adPlacement, StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onAdLoadFailed(int placement, String message) {
        }

        @Override
        public void onAdLoaded(boolean loaded) {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMsg) {
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onRewarded() {
        }
    }
}
