package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The host of the scene and flow ads: holds the placement ids, the request parameters and the risk config
 * given by RiskManager, and its {@link AdLoader} shows and loads ads through the ad SDK for the screens.
 * Ads are refused for the ad-free (premium) user and when the local ad policy blocks them.
 */
public class AdManager {
    private static AdManager instance;

    private final Context context;
    private final AdLoader loader = new AdLoader();
    private final Config config = new Config();
    private final AdRequestParams params = new AdRequestParams();
    /** Placement ids whose ad was loaded, with the load time. */
    private final Map<String, Long> cache = new HashMap<>();
    /**
     * Hands the scene flows' events (EventReporter2, on both of its channels) on to the app's analytics, on the main
     * thread, where Analytics2 keeps its timer.
     */
    private final BridgeEventListener bridgeEventListener = new BridgeEventListener() {
        @Override
        public void onPrimaryEvent(String event, JSONObject params) {
            TaskExecutor.post(() -> Analytics2.getInstance(context).sendJsonEvent(event, params));
        }

        @Override
        public void onSecondaryEvent(String event, JSONObject params) {
            onPrimaryEvent(event, params);
        }
    };
    private JSONObject riskConfig;
    private boolean background;

    private AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdManager getInstance(Context context) {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager(context);
            }
        }
        return instance;
    }

    public static AdManager get(Context context) {
        return getInstance(context);
    }

    public static Context getContext() {
        return instance != null ? instance.context : null;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public Config getConfig() {
        return config;
    }

    public AdRequestParams getParams() {
        return params;
    }

    public Map<String, Long> getCache() {
        return cache;
    }

    /** True when the prefetched ad of the request parameters is ready to show. */
    public boolean isPrefetchReady() {
        return loader.isAdReady(params.placementId);
    }

    /** The ad-free flag: false (ads shown) unless the premium flag is set. */
    public boolean isPremium() {
        return AdPolicy.isPremiumUser();
    }

    public void applyRiskConfig(JSONObject json) {
        this.riskConfig = json;
    }

    public boolean shouldSkipResult() {
        return false;
    }

    public boolean isIconHidden() {
        return false;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public BridgeEventListener getBridgeEventListener() {
        return bridgeEventListener;
    }

    public EventSender getEventListener() {
        return EventReporter2::sendObject;
    }

    /** True when an ad may be requested now. */
    boolean canRequest() {
        return !isPremium() && !AdPolicy.shouldDisplay();
    }

    /** Placement ids of the scene screens. */
    public static class Config {
        public String adPlacement = StringDecoder.decode("");
        public String cleanPageAdId = StringDecoder.decode("");
        public String bannerPlacement = StringDecoder.decode("");
        public String nativePlacement = StringDecoder.decode("");
        public String placementId = StringDecoder.decode("");
        public String bannerAdId = StringDecoder.decode("");
        public String nativeAdId = StringDecoder.decode("");
        public String speedPlacementId = StringDecoder.decode("");
    }

    public interface EventSender {
        void sendObject(String event, JSONObject params);
    }

    /** Events of the scene flows, handed to the app's analytics. */
    public interface BridgeEventListener {
        void onPrimaryEvent(String event, JSONObject params);

        void onSecondaryEvent(String event, JSONObject params);
    }

    public interface AdListener {
        void onAdLoaded();

        void onError(String message);

        void onAdClicked();

        void onAdClose();

        void onShow();
    }

    public interface AdEventListener {
        void onAdShown();

        void onAdClose();

        void onAdLoaded(boolean loaded);

        void onAdClicked();

        void onRewarded();

        void onAdLoadFailed(int code, String message);

        void onAdShowFailed(int code, String message);
    }

    public enum FeatureType {
        ACCELERATE_ACC
    }

    /** Shows and loads the ads of the scene screens. */
    public class AdLoader {

        public boolean isAdReady(String pid) {
            return sdkIsAdReady(pid);
        }

        public void showAdWithListener(Activity activity, String pid, ViewGroup container, boolean fullScreen, String scene, AdListener listener, String adKey) {
            show(activity, container, pid, listener, null);
        }

        public void showAd(Activity activity, String pid, ViewGroup container, boolean fullScreen, String scene, AdListener listener, String adKey) {
            show(activity, container, pid, listener, null);
        }

        public void requestAd(Activity activity, String pid, ViewGroup container, boolean fullScreen, String scene, AdListener listener, String adKey) {
            show(activity, container, pid, listener, null);
        }

        public void showAd(Activity activity, ViewGroup container, String scene, String pid, AdEventListener listener) {
            showOrLoad(activity, container, pid, null, listener);
        }

        public void showAd(Activity activity, ViewGroup container, String pid, String scene, AppSettings.AdStyle style, AdEventListener listener) {
            showOrLoad(activity, container, pid, null, listener);
        }

        public void showBannerAd(Activity activity, ViewGroup container, String pid, String scene, AppSettings.AdStyle style, AdEventListener listener) {
            showOrLoad(activity, container, pid, null, listener);
        }

        public void showBanner(Activity activity, ViewGroup container, String pid, String scene) {
            showOrLoad(activity, container, pid, null, null);
        }

        /** Shows the ad in the container, loading it first when it is not ready. */
        public void showAdInto(Context context, String pid, ViewGroup container, boolean preload, AdListener listener, AdEventListener eventListener, String scene) {
            showOrLoad(context, container, pid, listener, eventListener);
        }

        /** Loads the ad; with a container and an activity it is shown once loaded. */
        public void loadAd(Context context, String pid, FrameLayout container, boolean preload, AdListener listener, AdEventListener eventListener, String scene) {
            load(context, pid, listener, eventListener, null);
        }

        public void loadAd(Context context, FrameLayout container, String scene, String pid, AdListener listener) {
            load(context, pid, listener, null, null);
        }

        public void loadInContainer(Context context, FrameLayout container, String scene, String pid, AdListener listener) {
            showOrLoad(context, container, pid, listener, null);
        }

        public void prepare() {
        }

        public void release(String pid) {
            destroyAd(pid);
        }

        public void destroyAd(String pid) {
            cache.remove(pid);
            sdkDestroyAd(pid);
        }

        /** Starts the activity, in a new task when the context is not an activity. */
        public void launchActivity(Context context, Class<?> cls, Intent intent) {
            intent.setClass(context, cls);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /** Opens the app at the given feature. */
        public void openFeature(FeatureType feature, boolean fromScene) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return;
            }
            intent.putExtra("feature", feature.name());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /** The ad mode of the remote settings: 0 or 1. */
        public int getMode() {
            return AppSettings.getInstance().getAdMode();
        }

        private void showOrLoad(Context context, ViewGroup container, String pid, AdListener listener, AdEventListener eventListener) {
            if (isAdReady(pid) && context instanceof Activity) {
                show((Activity) context, container, pid, listener, eventListener);
            } else {
                load(context, pid, listener, eventListener, container);
            }
        }

        private void show(Activity activity, ViewGroup container, String pid, AdListener listener, AdEventListener eventListener) {
            if (!canRequest() || activity == null || activity.isFinishing()) {
                refuse(listener, eventListener, false);
                return;
            }
            sdkShow(activity, container, pid, listener, eventListener);
        }

        private void load(Context context, String pid, AdListener listener, AdEventListener eventListener, ViewGroup showInto) {
            if (!canRequest()) {
                refuse(listener, eventListener, true);
                return;
            }
            sdkLoad(context, pid, new AdListener() {
                @Override
                public void onAdLoaded() {
                    cache.put(pid, System.currentTimeMillis());
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    if (eventListener != null) {
                        eventListener.onAdLoaded(true);
                    }
                    if (showInto != null && context instanceof Activity) {
                        show((Activity) context, showInto, pid, listener, eventListener);
                    }
                }

                @Override
                public void onError(String message) {
                    if (listener != null) {
                        listener.onError(message);
                    }
                    if (eventListener != null) {
                        eventListener.onAdLoadFailed(-1, message);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onShow() {
                }
            });
        }

        private void refuse(AdListener listener, AdEventListener eventListener, boolean loading) {
            String message = "ads are not allowed now";
            if (listener != null) {
                listener.onError(message);
            }
            if (eventListener != null) {
                if (loading) {
                    eventListener.onAdLoadFailed(-1, message);
                } else {
                    eventListener.onAdShowFailed(-1, message);
                }
            }
        }
    }

    static boolean sdkIsAdReady(String pid) {
        return FunAdSdk.getAdFactory().isAdReady(pid);
    }

    static void sdkShow(Activity activity, ViewGroup container, String pid, AdListener listener, AdEventListener eventListener) {
        FunAdSdk.getAdFactory().showAd(activity, container, pid, new FunAdInteractionListener() {
            @Override
            public void onAdShow(String sid, String type, String name) {
                if (listener != null) {
                    listener.onShow();
                }
                if (eventListener != null) {
                    eventListener.onAdShown();
                }
            }

            @Override
            public void onAdClicked(String sid, String type, String name) {
                if (listener != null) {
                    listener.onAdClicked();
                }
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(String sid) {
                if (listener != null) {
                    listener.onAdClose();
                }
                if (eventListener != null) {
                    eventListener.onAdClose();
                }
            }

            @Override
            public void onAdError(String sid) {
                if (listener != null) {
                    listener.onError(sid);
                }
                if (eventListener != null) {
                    eventListener.onAdShowFailed(-1, sid);
                }
            }

            @Override
            public void onRewardedVideo(String sid, String type, String name) {
                if (eventListener != null) {
                    eventListener.onRewarded();
                }
            }
        });
    }

    static void sdkLoad(Context context, String pid, AdListener listener) {
        FunAdSdk.getAdFactory().loadAd(context, new FunAdSlot.Builder().setSid(pid).build(), new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                listener.onAdLoaded();
            }

            @Override
            public void onError(String sid) {
                listener.onError(sid);
            }
        });
    }

    static void sdkDestroyAd(String pid) {
        FunAdSdk.getAdFactory().destroyAd(pid);
    }
}
