package com.fl.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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

import app.core.ScreenUtils2;
import app.core.RiskManager;
import app.core.AdPolicy;
import app.core.StringDecoder;
import app.core.AdError;
import app.core.AdEventAdapter;
import app.core.AdViewWrapper;
import app.core.CallbackHolder;
import app.core.AdConfig2;
import app.core.AdTaskQueue;
import app.core.EventLogger2;
import app.core.NativeAdBinder;
import app.core.Scheduler;
import app.core.AdViewFactory;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class SyncFLAdLoader {
    public static final String TYPE_NOT_READY = StringDecoder.decode("");
    public static final String TYPE_LOAD = StringDecoder.decode("");
    public static final String TYPE_SHOW_ERROR = StringDecoder.decode("");
    public static final String TYPE_ERROR = StringDecoder.decode("");
    public static final String TYPE_INVALID_ACTIVITY = StringDecoder.decode("");
    
    public static final String TAG = SyncFLAdLoader.class.getSimpleName();

    private final String placement;
    private final String sid;
    private final String cacheKey;
    private final LifecycleOwner lifecycleOwner;
    private final CallbackHolder<AdEventAdapter> listenerHolder = new CallbackHolder<>(null);

    private FunAdSlot adSlot;
    private int adCount = 1;
    private Object extra;
    private int expressHeight = -1;
    private int expressWidth=-1;
    private Context context;

    public SyncFLAdLoader(Context context, LifecycleOwner lifecycleOwner,String sid, String placement, String cacheKey) {
        this.context=context;
        this.lifecycleOwner = lifecycleOwner;
        this.sid=sid;
        this.placement=placement;
        this.cacheKey=cacheKey;
        registerLifecycle();
    }

    private void registerLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new MyLifecycleObserver());
        }
    }

    // Returns true when the risk policy for the cache key (or else the sid) allows loading; logs the refusal otherwise.
    private boolean needsLoad(boolean resetTried) {
        if (AdPolicy.shouldDisplay()) return false;
        if (cacheKey != null) {
            RiskManager.RiskConfig config = RiskManager.getPolicy(Scheduler.riskLevels.get(cacheKey));
            if (config == null || config.isConditionMet()) {
                return true;
            }
        } else if (sid != null) {
            RiskManager.RiskConfig config = RiskManager.getPolicy(AdConfig2.placements.get(sid));
            if (config == null || config.isConditionMet()) {
                return true;
            }
        } else {
            return false;
        }

        EventLogger2.logWithIndexAndPath(sid, StringDecoder.decode(""), placement, StringDecoder.decode(""), resetTried, 0);
        return false;
    }
    private void scheduleTask(AdViewFactory<AdViewWrapper> factory, Activity activity, AutoRefreshRenderAdView synchronizedTargetView, boolean b){
        AdViewWrapper req = factory.call();
        AdTask task = new AdTask(this, activity, synchronizedTargetView, req);
        AdTaskQueue.getInstance().add(task);
        if (AdTaskQueue.getInstance().isIdle()){
            AdTaskQueue.getInstance().finish(this);
        }
    }


    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public String getSid() {
        return sid;
    }

    public String getPlacement() {
        return placement;
    }


    public void buildSlot() {
        FunAdSlot.Builder b = new FunAdSlot.Builder();
        b.setSid(sid);
        if (expressHeight >= 0) {
            int pxH = ScreenUtils2.dp2px(context, expressHeight);
            b.setExpressHeight(pxH);
        }
        if (expressWidth >= 0) {
            int pxW = ScreenUtils2.dp2px(context, expressWidth);
            b.setExpressWidth(pxW);
        }
        b.setAdCount(adCount);
        this.adSlot = b.build();
    }


    public void load() {
        long startTime = System.currentTimeMillis();
        FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadCallback(this, listenerHolder, placement, startTime, true));
    }


    public void showAd() {
        if (!needsLoad(true)) {
            AdEventAdapter listener = listenerHolder.get();
            if (listener != null) {

                StringBuilder sb=new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(cacheKey);
                sb.append(StringDecoder.decode(""));
                sb.append(sid);
                String msg = sb.toString();
                listener.onLoadError( new AdError(msg));
            }
            return;
        }
        AdTask task = new AdTask(this);
        AdTaskQueue.getInstance().add(task);
        if (AdTaskQueue.getInstance().isIdle()){
            AdTaskQueue.getInstance().finish(this);
        }
    }

    public void loadAdInto(Activity activity, ViewGroup synchronizedCompositeView, AdViewWrapper synchronizedTargetView){
        long startTime = System.currentTimeMillis();
        FunAdSdk.getAdFactory().loadAd(context, adSlot,new AdLoadCallback(this, new CallbackHolder<AdEventAdapter>(new ReloadCallback(activity,lifecycleOwner,synchronizedCompositeView,synchronizedTargetView,this)), placement, startTime, false));
    }

    @Override
    public String toString() {
        return SyncFLAdLoader.class.getSimpleName() + StringDecoder.decode("") + Integer.toString(hashCode(), 16)
                + StringDecoder.decode("") + sid + '\'' + StringDecoder.decode("") + placement + '\''
                + StringDecoder.decode("") + adCount + StringDecoder.decode("") + expressHeight + StringDecoder.decode("") + expressWidth
                + StringDecoder.decode("") + extra + '}';
    }


    public void showAutoRefresh(Activity activity, ViewGroup synchronizedCompositeView, AdViewFactory<AdViewWrapper> factory,RiskManager.RiskConfig synchronizedKeeper) {
        if (!needsLoad(true)) {
            AdEventAdapter listener = listenerHolder.get();
            if (listener != null) {

                StringBuilder sb=new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(cacheKey);
                sb.append(StringDecoder.decode(""));
                sb.append(sid);
                String msg = sb.toString();
                listener.onLoadError( new AdError(msg));
            }
            return;
        }
        AutoRefreshRenderAdView synchronizedTargetView = new AutoRefreshRenderAdView(activity);
        synchronizedTargetView.setRefreshListener(b -> scheduleTask(factory, activity, synchronizedTargetView, b));
        synchronizedCompositeView.removeAllViews();
        synchronizedCompositeView.addView(synchronizedTargetView, new ViewGroup.LayoutParams(-1, -2));
        synchronizedTargetView.setup(activity,synchronizedKeeper);
    }

    public void setListener(AdEventAdapter adEventAdapter) {
        listenerHolder.set(adEventAdapter);
    }

    public void notifyError(AdError e){
        AdTaskQueue.getInstance().finish(this);
        AdEventAdapter adEventAdapter = listenerHolder.get();
        if (adEventAdapter!=null){
            adEventAdapter.onLoadError(e);
        }
    }


    public void showWhenReady(        Activity activity, final ViewGroup synchronizedCompositeView, AdViewWrapper synchronizedTargetView) {


        AdEventAdapter adEventAdapter = listenerHolder.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            AdTaskQueue.getInstance().finish(this);

            EventLogger2.reportClick(sid, TYPE_INVALID_ACTIVITY, placement, TYPE_LOAD, false, 0);
            if (adEventAdapter != null) {
                adEventAdapter.onShowError(
                        new AdError(StringDecoder.decode("")
                        )
                );
            }
            return;
        }

        if (!FunAdSdk.getAdFactory().isAdReady(sid)) {

            AdTaskQueue.getInstance().finish(this);

            EventLogger2.reportClick(sid, TYPE_NOT_READY, placement, TYPE_LOAD, false, 0);
            if (adEventAdapter != null) {
                adEventAdapter.onShowError(
                        new AdError(StringDecoder.decode("")
                        )
                );
            }
            return;
        }
        EventLogger2.reportDialog(sid, placement, TYPE_LOAD, false);

        showNative(activity,synchronizedCompositeView,synchronizedTargetView,adEventAdapter, this);


    }

    private void showNative(Activity activity, final ViewGroup synchronizedCompositeView, AdViewWrapper synchronizedTargetView, AdEventAdapter adEventAdapter, SyncFLAdLoader adLoader) {

        FunNativeAd2 funNativeAd2 = FunAdSdk.getAdFactory().getNativeAd2(context, sid);
        if (funNativeAd2 == null) {

            AdTaskQueue.getInstance().finish(adLoader);

            if (adEventAdapter != null) {
                adEventAdapter.onShowError(
                        new AdError(StringDecoder.decode("")
                        )
                );
            }
            return;
        }
        FunNativeInfo nativeInfo = funNativeAd2.getNativeInfo();
        if (nativeInfo == null ) {
            if (funNativeAd2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                funNativeAd2.show(activity, new AdViewWrapper.ExpressRenderer(funNativeAd2,synchronizedCompositeView), sid, new InteractionCallback(adEventAdapter, placement, extra, adLoader));
                return;
            } else {

                AdTaskQueue.getInstance().finish(adLoader);

                if (adEventAdapter != null) {
                    adEventAdapter.onShowError(new AdError(StringDecoder.decode("")));
                }
                return;
            }
        }
        ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
        NativeAdBinder nativeListener = new NativeAdBinder(context, channelNativeAds, placement, new InteractionCallback(adEventAdapter, placement, extra, adLoader));
        funNativeAd2.show(activity, new AdViewWrapper.NativeRenderer(funNativeAd2,activity,synchronizedCompositeView,synchronizedTargetView), sid, nativeListener);
    }

    private void clearListener() {
        listenerHolder.set(null);
    }

    public static class Builder {
        private Context context;
        private String sid;
        private String placement;
        private LifecycleOwner owner;

        private int adCount;
        private String cacheKey;
        private int expressWidth;
        private int expressHeight;
        private Object extra;

        public Builder(Context context) {
            this.context=context;
        }

        public SyncFLAdLoader build() {
            Objects.requireNonNull(sid, StringDecoder.decode(""));
            Objects.requireNonNull(placement, StringDecoder.decode(""));
            Objects.requireNonNull(owner, StringDecoder.decode(""));

            SyncFLAdLoader adLoader = new SyncFLAdLoader(context, owner, sid, placement, cacheKey);

            adLoader.extra = extra;
            if (expressHeight >= 0) adLoader.expressHeight = expressHeight;
            if (expressWidth >= 0) adLoader.expressWidth = expressWidth;
            if (adCount > 0) adLoader.adCount = adCount;
            adLoader.buildSlot();
            return adLoader;
        }

        public LifecycleOwner getOwner() {
            return owner;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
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

        public Builder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public Builder setOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder setSid(String sid) {
            this.sid = sid;


            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }
    }

    public static class AdLoadCallback implements FunAdLoadListener {
        private final CallbackHolder<AdEventAdapter> holder;
        private String placement;
        private long startTime;
        private WeakReference<SyncFLAdLoader> loaderRef;

        private boolean releaseLoader;

        public AdLoadCallback(SyncFLAdLoader adLoader, CallbackHolder<AdEventAdapter> holder, String placement, long startTime, boolean releaseLoader) {
            this.holder = holder;
            this.placement = placement;
            this.startTime = startTime;
            this.releaseLoader = releaseLoader;
            this.loaderRef = new WeakReference<>(adLoader);
        }

        @Override
        public void onAdLoaded(String sid) {
            long cost = System.currentTimeMillis() - startTime;
            AdEventAdapter adEventAdapter = holder.get();
            if (releaseLoader) {
                AdTaskQueue.getInstance().finish(loaderRef.get());
            }
            EventLogger2.logWithUmeng(sid, placement, StringDecoder.decode(""), false,false,0, cost);
            if (adEventAdapter != null) {
                adEventAdapter.onAdLoaded(false);
            }
        }

        @Override
        public void onError(String msg) {
            System.currentTimeMillis();

            AdTaskQueue.getInstance().finish(loaderRef.get());

            EventLogger2.logWithIndexAndPath(msg, StringDecoder.decode(""), placement, StringDecoder.decode(""), false, 0);
            AdEventAdapter adEventAdapter = holder.get();
            if (adEventAdapter != null) {
                adEventAdapter.onLoadError(new AdError(msg));
            }
        }
    }

    public class MyLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            clearListener();
            AdTaskQueue.getInstance().cancel(lifecycleOwner);
        }
    }

    public static class InteractionCallback implements FunAdInteractionListener {

        private final AdEventAdapter listener;
        private final String placement;
        private final Object extra;

        private WeakReference<SyncFLAdLoader> loaderRef;

        public InteractionCallback(AdEventAdapter adEventAdapter, String placement, Object extra, SyncFLAdLoader adLoader) {
            this.listener = adEventAdapter;
            this.placement = placement;
            this.extra = extra;
            this.loaderRef=new WeakReference<>(adLoader);
        }

        @Override
        public void onAdClicked(String sid, String adnSid, String impId) {
            EventLogger2.logThrottled(sid, placement, StringDecoder.decode(""));
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClose(String sid) {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdError(String sid) {


            AdTaskQueue.getInstance().finish(loaderRef.get());

            EventLogger2.reportClick(sid, StringDecoder.decode(""), placement, StringDecoder.decode(""), false, 0);
            if (listener != null) {
                listener.onShowError(new AdError(sid));
            }
        }

        @Override
        public void onAdShow(String sid, String adnSid, String impId) {


            AdTaskQueue.getInstance().finish(loaderRef.get());

            EventLogger2.reportShow(sid, placement, StringDecoder.decode(""), false, 0);
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onRewardedVideo(String sid, String adnSid, String impId) {
            if (listener != null) {
                listener.onRewardedVideo();
            }
        }
    }
    public class ReloadCallback extends AdEventAdapter{

        public WeakReference<LifecycleOwner> ownerRef;
        public WeakReference<Activity> activityRef;
        private WeakReference<SyncFLAdLoader> loaderRef;

        public ViewGroup synchronizedCompositeView;
        public AdViewWrapper synchronizedTargetView;

        public ReloadCallback(Activity activity, LifecycleOwner owner, ViewGroup synchronizedCompositeView, AdViewWrapper synchronizedTargetView, SyncFLAdLoader adLoader) {
            this.ownerRef = new WeakReference<>(owner);
            this.activityRef = new WeakReference<>(activity);
            this.loaderRef=new WeakReference<>(adLoader);
            this.synchronizedCompositeView=synchronizedCompositeView;
            this.synchronizedTargetView=synchronizedTargetView;

        }

        @Override
        public void onLoadError(AdError error) {
            AdTaskQueue.getInstance().finish(loaderRef.get());

            AdEventAdapter listener = listenerHolder.get();
            if (listener != null) {
                listener.onLoadError(error);
            }
        }

        @Override
        public void onAdLoaded(boolean b) {


            LifecycleOwner owner = ownerRef.get();
            Activity activity = activityRef.get();
            AdEventAdapter listener = listenerHolder.get();
            if (listener != null) {
                listener.onAdLoaded(true);
            }
            if (activity!=null&&owner!=null&&owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                showNative(activity, synchronizedCompositeView, synchronizedTargetView, listener, loaderRef.get());
            }else {
                AdTaskQueue.getInstance().finish(loaderRef.get());
                if (listener != null) {
                    listener.onShowError(new AdError(StringDecoder.decode("")
                    ));
                }
            }

        }

    }

}
