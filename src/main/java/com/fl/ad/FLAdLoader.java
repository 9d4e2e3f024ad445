package com.fl.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.booster.ad.AutoRefreshRenderAdView;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

import app.core.AdConfig2;
import app.core.AdManager3;
import app.core.AdError;
import app.core.AdEventAdapter;
import app.core.AdPolicy;
import app.core.EventLogger2;
import app.core.AdViewFactory;
import app.core.AdViewWrapper;
import app.core.CallbackHolder;
import app.core.NativeAdBinder;
import app.core.RiskManager;
import app.core.Scheduler;
import app.core.ScreenUtils2;
import app.core.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FLAdLoader {

    private static final String TAG = FLAdLoader.class.getSimpleName();
    public static final String EVENT_NOT_READY = StringDecoder.decode("");
    public static final String EVENT_LOAD = StringDecoder.decode("");
    public static final String EVENT_NO_NATIVE = StringDecoder.decode("");
    public static final String EVENT_ERROR = StringDecoder.decode("");
    public static final String EVENT_ACTIVITY_INVALID = StringDecoder.decode("");

    private final String source;
    private final String slotId;
    private final String placement;

    private CallbackHolder<AdEventAdapter> callbackHolder = new CallbackHolder<>(null);

    private Context context;
    private int adCount = 1;

    private int expressHeight = -1;
    private int expressWidth = -1;

    private FunAdSlot slot;

    public FLAdLoader(Context context, String type, String placement, String source) {
        this.context = context;
        this.slotId = type;
        this.placement = placement;
        this.source = source;
        registerLifecycle();
    }

    private void registerLifecycle() {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new MyLifecycleObserver());
        }
    }

    public class MyLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            resetCallback();
        }

    }

    // Returns true when the risk policy for the source or slot allows loading; a blocked attempt is reported.
    private boolean checkCanLoad(boolean report) {
        if (AdPolicy.shouldDisplay()) {
            return false;
        }
        if (source != null) {
            RiskManager.RiskConfig position2 = RiskManager.getPolicy(Scheduler.riskLevels.get(source));
            if (position2 == null || position2.isConditionMet()) {
                return true;
            }
        } else if (slotId != null) {
            RiskManager.RiskConfig position = RiskManager.getPolicy(AdConfig2.slotConfigs.get(slotId));
            if (position == null || position.isConditionMet()) {
                return true;
            }
        } else {
            return false;
        }
        EventLogger2.logWithIndexAndPath(slotId, StringDecoder.decode(""), placement, StringDecoder.decode(""), report, 0);
        return false;
    }


    public void setCallback(AdEventAdapter adEventAdapter) {
        callbackHolder.set(adEventAdapter);
    }

    private void resetCallback() {
        callbackHolder.set(null);
    }


    public String getSlotId() {
        return slotId;
    }

    public String getPlacement() {
        return placement;
    }

    public void buildSlot() {
        FunAdSlot.Builder builder = new FunAdSlot.Builder();
        builder.setSid(slotId);
        if (expressHeight >= 0) {
            builder.setExpressHeight(ScreenUtils2.dp2px(context, expressHeight));
        }
        if (expressWidth >= 0) {
            builder.setExpressWidth(ScreenUtils2.dp2px(context, expressWidth));
        }
        builder.setAdCount(adCount);
        slot = builder.build();
    }


    public void load() {
        if (!checkCanLoad(true)) {
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onLoadError(new AdError(StringDecoder.decode("") + source + StringDecoder.decode("") + slotId));
            }
        } else {
            long startTime = System.currentTimeMillis();
            EventLogger2.logWithIndex(slotId, placement, EVENT_LOAD, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, slot, new AdLoadListener(callbackHolder, placement, startTime));
        }
    }

    public void loadInto(final Activity activity, final ViewGroup viewGroup, final AdViewWrapper adViewWrapper2) {
        if (!checkCanLoad(true)) {
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onLoadError(new AdError(StringDecoder.decode("") + source + StringDecoder.decode("") + slotId));
            }
        } else {
            long startTime = System.currentTimeMillis();
            EventLogger2.logWithIndex(slotId, placement, EVENT_LOAD, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, slot, new AdLoadListener(new CallbackHolder<>(new ActivityAdCallback(activity, viewGroup, adViewWrapper2)), placement, startTime));
        }
    }


    public void showRefreshingAd(Activity activity, ViewGroup override, AdViewFactory<AdViewWrapper> adViewWrapperFactory, RiskManager.RiskConfig position) {
        if (!checkCanLoad(true)) {
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onLoadError(new AdError(StringDecoder.decode("") + source + StringDecoder.decode("")+ slotId));
            }
        } else {
            AutoRefreshRenderAdView autoRefreshRenderAdView = new AutoRefreshRenderAdView(activity);
            autoRefreshRenderAdView.setRefreshListener(refresh -> loadRefreshedAd(activity, autoRefreshRenderAdView, adViewWrapperFactory, refresh));
            override.removeAllViews();
            ViewGroup.LayoutParams layoutParams = override.getLayoutParams();
            override.addView(autoRefreshRenderAdView, layoutParams instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) layoutParams).weight != 0f ? new ViewGroup.LayoutParams(-1, -1) : new ViewGroup.LayoutParams(-1, -2));
            autoRefreshRenderAdView.setup(activity, position);
        }
    }


    public void showRefreshingAdWithListener(Activity activity, ViewGroup viewGroup, RiskManager.RiskConfig position, AdViewFactory<AdViewWrapper> adViewFactory) {
        if (!checkCanLoad(true)) {
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onLoadError(new AdError(StringDecoder.decode("") + source + StringDecoder.decode("") + slotId));
            }
        } else {
            AutoRefreshRenderAdView autoRefreshRenderAdView = new AutoRefreshRenderAdView(activity);
            autoRefreshRenderAdView.setRefreshListener(refresh -> loadRefreshedAdWithChecks(activity, autoRefreshRenderAdView, adViewFactory, refresh));
            viewGroup.removeAllViews();
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            viewGroup.addView(autoRefreshRenderAdView, layoutParams instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) layoutParams).weight != 0f ? new ViewGroup.LayoutParams(-1, -1) : new ViewGroup.LayoutParams(-1, -2));
            autoRefreshRenderAdView.setup(activity, position);
        }
    }

    private void loadRefreshedAdWithChecks(Activity activity, AutoRefreshRenderAdView autoRefreshRenderAdView, AdViewFactory<AdViewWrapper> viewFactory, boolean forceRefresh) {
        long startTime = System.currentTimeMillis();
        if (!forceRefresh) {
            if (AdManager3.isAdReady2(slotId)) {
                showAdIfReady(activity, autoRefreshRenderAdView, viewFactory.call());
                return;
            } else {
                FunAdSdk.getAdFactory().loadAd(context, slot, new AdLoadListener(new CallbackHolder<>(new ActivityAdCallback(activity, autoRefreshRenderAdView, viewFactory.call())), placement, startTime));
            }
        } else {
            EventLogger2.logWithIndex(slotId, placement, EVENT_LOAD, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, slot, new AdLoadListener(new CallbackHolder<>(new ActivityAdCallback(activity, autoRefreshRenderAdView, viewFactory.call())), placement, startTime));
        }
    }



    private void showAdIfReady(Activity activity, ViewGroup adContainer, AdViewWrapper renderAdCallback) {
        AdEventAdapter adCallback = callbackHolder.get();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            EventLogger2.reportClick(slotId, EVENT_ACTIVITY_INVALID, placement, EVENT_LOAD, false, 0);
            if (adCallback != null) {
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }

        } else if (!FunAdSdk.getAdFactory().isAdReady(slotId)) {

            EventLogger2.reportClick(slotId, EVENT_NOT_READY, placement, EVENT_LOAD, false, 0);
            if (adCallback != null) {
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }

        } else {
            EventLogger2.reportDialog(slotId, placement, EVENT_LOAD, false);
            showNativeAd(activity, adContainer, renderAdCallback, adCallback);
        }
    }

    private void showNativeAd(Activity activity, ViewGroup adContainer, AdViewWrapper nativeCallback, AdEventAdapter adCallback) {
        FunNativeAd2 funNativeAd2 = FunAdSdk.getAdFactory().getNativeAd2(context, slotId);
        if (funNativeAd2 == null) {
            EventLogger2.reportClick(slotId, EVENT_NO_NATIVE, placement, EVENT_LOAD, false, 0);
            if (adCallback != null) {
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }
            return;
        }
        FunNativeInfo nativeInfo = funNativeAd2.getNativeInfo();
        if (nativeInfo != null) {
            ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
            NativeAdBinder nativeAdBinder = new NativeAdBinder(context, channelNativeAds, placement, new AdInteractionListener(adCallback, placement));
            AdViewWrapper.NativeRenderer nativeAdRenderer = new AdViewWrapper.NativeRenderer(funNativeAd2, activity, adContainer, nativeCallback);
            funNativeAd2.show(activity, nativeAdRenderer, slotId, nativeAdBinder);
        } else if (funNativeAd2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
            AdViewWrapper.ExpressRenderer adRenderer = new AdViewWrapper.ExpressRenderer(funNativeAd2, adContainer);
            AdInteractionListener interactionListener = new AdInteractionListener(adCallback, placement);
            funNativeAd2.show(activity, adRenderer, slotId, interactionListener);
        } else {
            EventLogger2.reportClick(slotId, EVENT_NO_NATIVE, placement, EVENT_LOAD, false, 0);
            if (adCallback != null) {
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }
        }
    }

    public static class AdLoadListener implements FunAdLoadListener {

        private final CallbackHolder<AdEventAdapter> callbackHolder;
        private String placement;
        private long startTime;

        public AdLoadListener(CallbackHolder<AdEventAdapter> callbackHolder, String placement, long startTime) {
            this.callbackHolder = callbackHolder;
            this.placement = placement;
            this.startTime = startTime;
        }

        @Override
        public void onError(String slotId) {
            EventLogger2.logWithIndexAndPath(slotId, EVENT_NO_NATIVE, placement, EVENT_LOAD, false, 0);
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onLoadError(new AdError(slotId));
            }
        }

        @Override
        public void onAdLoaded(String slotId) {
            long cost = System.currentTimeMillis() - startTime;
            EventLogger2.logWithUmeng(slotId, placement, EVENT_LOAD, false, false, 0, cost);
            AdEventAdapter target = callbackHolder.get();
            if (target != null) {
                target.onAdLoaded(false);
            }
        }

    }


    public class ActivityAdCallback extends AdEventAdapter {

        public WeakReference<Activity> activityRef;

        public AdViewWrapper nativeCallback;
        public ViewGroup group;

        public ActivityAdCallback(Activity activity, ViewGroup group, AdViewWrapper adViewWrapper) {
            activityRef = new WeakReference<>(activity);
            this.group = group;
            this.nativeCallback = adViewWrapper;
        }

        @Override
        public void onLoadError(AdError adError) {
            AdEventAdapter target = (AdEventAdapter) callbackHolderOf(FLAdLoader.this).get();
            if (target != null) {
                target.onLoadError(adError);
            }
        }

        @Override
        public void onAdLoaded(boolean regress) {
            AdEventAdapter target = (AdEventAdapter) callbackHolderOf(FLAdLoader.this).get();
            if (target != null) {
                target.onAdLoaded(true);
            }
            Activity activity = activityRef.get();

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                EventLogger2.reportClick(slotIdOf(FLAdLoader.this), EVENT_ACTIVITY_INVALID, placementOf(FLAdLoader.this), EVENT_LOAD, false, 0);
                if (target != null) {
                    target.onShowError(new AdError(StringDecoder.decode("")));
                }

            } else {
                EventLogger2.reportDialog(slotIdOf(FLAdLoader.this), placementOf(FLAdLoader.this), EVENT_LOAD, false);
                FLAdLoader.showNativeAdOf(FLAdLoader.this, activity, group, nativeCallback, target);
            }
        }

    }

    public static void showNativeAdOf(FLAdLoader targetLoader, Activity activity, ViewGroup viewGroup, AdViewWrapper adViewWrapper, AdEventAdapter adCallback) {
        targetLoader.showNativeAd(activity, viewGroup, adViewWrapper, adCallback);
    }


    public static class AdInteractionListener implements FunAdInteractionListener {

        private String placement;
        private final AdEventAdapter callback;

        public AdInteractionListener(AdEventAdapter adEventAdapter, String placement) {
            callback = adEventAdapter;
            this.placement = placement;
        }

        @Override
        public void onAdClicked(String slotId, String arg1, String arg2) {
            EventLogger2.logThrottled(slotId, placement, EVENT_LOAD);
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onAdClose(String slotId) {
            if (callback != null) {
                callback.onAdClose();
            }
        }

        @Override
        public void onAdError(String slotId) {
            EventLogger2.reportClick(slotId, EVENT_ERROR, placement, EVENT_LOAD, false, 0);
            if (callback != null) {
                callback.onShowError(new AdError(slotId));
            }
        }

        @Override
        public void onAdShow(String slotId, String extra1,String extra2) {
            EventLogger2.reportShow(slotId, placement, EVENT_LOAD, false, 0);
            if (callback != null) {
                callback.onAdShow();
            }
        }

        @Override
        public void onRewardedVideo(String slotId, String extra1 , String extra2) {
            if (callback != null) {
                callback.onRewardedVideo();
            }
        }

    }


    public static void resetCallbackOf(FLAdLoader targetLoader) {
        targetLoader.resetCallback();
    }

    public static CallbackHolder callbackHolderOf(FLAdLoader targetLoader) {
        return targetLoader.callbackHolder;
    }

    public static String slotIdOf(FLAdLoader targetLoader) {
        return targetLoader.slotId;
    }

    public static String placementOf(FLAdLoader targetLoader) {
        return targetLoader.placement;
    }

    public static int setAdCount(FLAdLoader targetLoader, int adCount) {
        targetLoader.adCount = adCount;
        return adCount;
    }

     public static int setExpressWidth(FLAdLoader targetLoader, int expressWidth) {
        targetLoader.expressWidth = expressWidth;
        return expressWidth;
    }

    public static int setExpressHeight(FLAdLoader targetLoader, int expressHeight) {
        targetLoader.expressHeight = expressHeight;
        return expressHeight;
    }

    private void loadRefreshedAd(Activity activity, AutoRefreshRenderAdView autoRefreshRenderAdView, AdViewFactory<AdViewWrapper> adViewWrapperFactory, boolean forceRefresh) {
        long startTime = System.currentTimeMillis();
        EventLogger2.logWithIndex(slotId, placement, EVENT_LOAD, false, 0);
        FunAdSdk.getAdFactory().loadAd(context, slot, new AdLoadListener(new CallbackHolder<>(new ActivityAdCallback(activity, autoRefreshRenderAdView, adViewWrapperFactory.call())), placement, startTime));
    }


    public static class Builder {
        private  String slotId;
        private  String placement;
        private int adCount;
        private  String source;
        private  int expressWidth = -1;
        private  int expressHeight = -1;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FLAdLoader build() {
            Objects.requireNonNull(slotId, StringDecoder.decode(""));
            Objects.requireNonNull(placement, StringDecoder.decode(""));
            FLAdLoader loader = new FLAdLoader(context, slotId, placement, source);

            if (expressWidth >= 0){
                FLAdLoader.setExpressWidth(loader,expressWidth);
            }

            if (expressHeight >= 0){
                FLAdLoader.setExpressHeight(loader,expressHeight);
            }

            if (adCount > 0){
                FLAdLoader.setAdCount(loader,adCount);
            }
            loader.buildSlot();
            return loader;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public Builder setExpressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

    }

}
