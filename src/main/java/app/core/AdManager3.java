package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdManager3 - Advertisement Manager
 * Loads and shows ads through the Fun ad SDK and reports their events.
 */
public class AdManager3 {

    public static final String TYPE_FEED = StringDecoder.decode("");
    public static final String TYPE_SPLASH = StringDecoder.decode("");
    public static final String TYPE_INTERSTITIAL = StringDecoder.decode("");
    public static final String TYPE_REWARD = StringDecoder.decode("");
    public static final String TYPE_DEFAULT = StringDecoder.decode("");
    
    public static final String TAG = AdManager3.class.getSimpleName();

    public static boolean preloadEnabled = false;
    public static double lastClickTime = 0;

    // Returned when a position has no mapped type
    public static String defaultPositionType = StringDecoder.decode("");

    private static AdManager3 instance;
    private long lastLoadTime = 0;
    
    public static AdManager3 getInstance() {
        if (instance == null) {
            synchronized (AdManager3.class) {
                if (instance == null) {
                    instance = new AdManager3();
                }
            }
        }
        return instance;
    }
    
    // === Public ad loading entry points ===
    
    /** Load ad by position without callback */
    public void showAdSimple(Context context, AutoRefreshAdView autoRefreshAdView, String positionId, String scene) {
        showAdWithListener(context, autoRefreshAdView, positionId, scene, null);
    }
    
    /** Load ad by position with callback */
    public void showAdWithListener(Context context, AutoRefreshAdView autoRefreshAdView, String positionId, String scene, AdListener adLoadCallback) {
        if (context instanceof Activity) {
            requestAd((Activity) context, autoRefreshAdView, positionId, scene, true, adLoadCallback, null, null, null);
        } else {
            if (adLoadCallback != null) {
                adLoadCallback.onAdError(positionId);
            }
        }
    }
    
    /** Load ad with extra metadata map */
    public void showAdWithMap(Activity activity, AutoRefreshAdView autoRefreshAdView, String positionId, String scene, Map extra) {
        requestAd(activity, autoRefreshAdView, positionId, scene, true, null, extra, null, null);
    }
    
    /** Load ad with callback for an activity */
    public void showAdWithCallback(Activity activity, AutoRefreshAdView autoRefreshAdView, String positionId, String scene, AdListener adLoadCallback) {
        requestAd(activity, autoRefreshAdView, positionId, scene, true, adLoadCallback, null, null, null);
    }
    
    /** Requests an ad, binding the view except for the excluded positions */
    public void loadAdWithCallback(Context context, String positionId, AutoRefreshAdView autoRefreshAdView, boolean isFeedAd, String scene, AdListener adLoadCallback) {
        if (autoRefreshAdView != null
                && !StringDecoder.decode("").equals(positionId)
                && !StringDecoder.decode("").equals(positionId)) {
            autoRefreshAdView.bindPosition(positionId, scene);
        }
        logAndLoad(context, positionId, autoRefreshAdView, scene, isFeedAd, adLoadCallback, null);
    }
    
    /** Binds the view and requests an ad for the position */
    public void preloadAd(Context context, String positionId, AutoRefreshAdView autoRefreshAdView, String scene, boolean isFeedAd) {
        if (autoRefreshAdView != null) {
            autoRefreshAdView.bindPosition(positionId, scene);
        }
        logAndLoad(context, positionId, autoRefreshAdView, scene, isFeedAd, null, null);
    }

    /** Preload ad with additional metadata */
    public void preloadAdWithMap(Activity activity, String positionId, AutoRefreshAdView autoRefreshAdView, String scene, boolean isFeedAd, Map extra) {
        if (autoRefreshAdView != null) {
            autoRefreshAdView.bindPosition(positionId, scene);
        }
        logAndLoad(activity, positionId, autoRefreshAdView, scene, isFeedAd, null, extra);
    }
    
    private void requestAd(Activity activity, AutoRefreshAdView autoRefreshAdView, String positionId, String scene,
               boolean isFeedAd, AdListener adLoadCallback, Map extra, String param1, String param2) {
        String displayPositionType = getPositionType(positionId);
        String rawPositionType = getRawPositionType(positionId);
        EventLogger2.logRequest(positionId, scene, displayPositionType, isFeedAd);
        showAd3(activity, autoRefreshAdView, positionId, scene, isFeedAd, adLoadCallback, displayPositionType, extra, param1, param2, rawPositionType);
    }
    
    private static void showAd3(Activity activity, AutoRefreshAdView container, String positionKey, String sceneName, 
               boolean isFeedAd, AdListener callback, String displayPositionType, Map extra, String param1, String param2, String rawPositionType) {
        
        String actualPosition = filterPosition(positionKey, sceneName);
        if (!checkAdAvailable(actualPosition, sceneName, isFeedAd) || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdError(actualPosition);
            }
            EventLogger2.reportClick(actualPosition, StringDecoder.decode(""), sceneName, displayPositionType, true, readViewCount(container));
            return;
        }
        
        // Check if ad SDK is ready
        if (isAdReady2(actualPosition)) {
            ViewGroup adContainer = null;
            if (container != null) {
                // Bind the position except for the excluded positions
                if (!actualPosition.equalsIgnoreCase(StringDecoder.decode(""))
                    && !actualPosition.equalsIgnoreCase(StringDecoder.decode(""))) {
                    container.bindPosition(actualPosition, sceneName);
                }
                adContainer = container.getAdGroup();
            }
            
            try {
                AdInteractionListener interactionListener = new AdInteractionListener(
                    activity, container, actualPosition, isFeedAd, sceneName, callback, displayPositionType, extra, param1, param2, rawPositionType);
                FunAdSdk.getAdFactory().showAd(activity, adContainer, actualPosition, interactionListener);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onAdError(actualPosition);
                }
                CrashReport.postCatchedException(e);
            }
        } else {
            // Ad not ready, load it
            if (container != null && !isMapPresent(extra)) {
                logAndLoad(activity, actualPosition, container, sceneName, false, callback, extra);
            } else {
                if (callback != null) {
                    callback.onAdError(actualPosition);
                }
            }
            EventLogger2.reportClick(actualPosition, StringDecoder.decode(""), sceneName, displayPositionType, true, readViewCount(container));
        }
    }
    
    private static void destroyView(AutoRefreshAdView autoRefreshAdView) {
        if (autoRefreshAdView != null) {
            autoRefreshAdView.release();
        }
    }
    
    public static boolean isSpecialPosition(String sid) {
        return isMainPosition(sid);
    }
    
    public static int getViewCount(AutoRefreshAdView autoRefreshAdView) {
        return readViewCount(autoRefreshAdView);
    }
    
    public static void releaseAdView(AutoRefreshAdView autoRefreshAdView) {
        destroyView(autoRefreshAdView);
    }
    
    public static boolean hasExtras(Map map) {
        return isMapPresent(map);
    }
    
    public static void showAdDirect(Activity activity, AutoRefreshAdView container, String positionKey, String sceneName, 
                   boolean isFeedAd, AdListener callback, String displayPositionType, Map extra, String param1, String param2, String rawPositionType) {
        showAd3(activity, container, positionKey, sceneName, isFeedAd, callback, displayPositionType, extra, param1, param2, rawPositionType);
    }
    
    public static boolean canShowAd(String sid, String scene, boolean isFullScreen) {
        // Global restriction check
        if (TextUtils.equals(sid, AdConfig2.getInstance().getMainSid()) 
            && !BoostApplication.isAdRestricted() 
            && !TextUtils.equals(scene, StringDecoder.decode(""))) {
            return false;
        }
        
        if (TextUtils.equals(sid, StringDecoder.decode("")) 
            && !BoostApplication.isAdRestricted() 
            && !TextUtils.equals(scene, StringDecoder.decode(""))) {
            return false;
        }
        
        // Check local AD policy
        if (AdPolicy.shouldDisplay()) {
            return false;
        }

        if (!isAdEnabled()) {
            try {
                JSONObject metadata = new JSONObject();
                metadata.put(StringDecoder.decode(""), sid);
                metadata.put(StringDecoder.decode(""), sid);
                metadata.put(StringDecoder.decode(""), scene);
                Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(StringDecoder.decode(""), metadata);
            } catch (JSONException e) {}
            return false;
        }
        
        if (sid.startsWith(StringDecoder.decode(""))) {
            return false;
        }
        
        RiskManager.RiskConfig policy = RiskManager.getPolicy(AdConfig2.placementMap.get(sid));
        if (policy != null && !policy.isConditionMet()) {
            EventLogger2.logWithIndexAndPath(sid, StringDecoder.decode(""), scene, StringDecoder.decode(""), isFullScreen, 0);
            return false;
        }
        
        if (!NetUtils.isNetworkAvailable(BoostApplication.getInstance())) {
            EventLogger2.logWithIndexAndPath(sid, StringDecoder.decode(""), scene, StringDecoder.decode(""), isFullScreen, 0);
            return false;
        }
        
        return true;
    }
    
    public static boolean checkAdAvailable(String sid, String scene, boolean isFullScreen) {
        RiskManager.RiskConfig policy = RiskManager.getPolicy(AdConfig2.placementMap.get(sid));
        if (policy != null && !policy.isConditionMet()) {
            EventLogger2.reportClick(sid, StringDecoder.decode(""), scene, StringDecoder.decode(""), isFullScreen, 0);
            return false;
        }
        return true;
    }
    
    private static void loadOrShowAd(Context context, String sid, AutoRefreshAdView container, String scene, 
                   boolean isFullScreen, AdListener callback, Map extra, FunAdSlot adSlot, String param1, String param2) {
        if (isAdReady2(sid)) {
            if (!isFullScreen) {
                if (context instanceof Activity) {
                    String displayPositionType = getPositionType(sid);
                    String rawPositionType = getRawPositionType(sid);
                    showAd3((Activity) context, container, sid, scene, false, callback, displayPositionType, extra, param1, param2, rawPositionType);
                } else {
                    if (callback != null) {
                        callback.onAdError(sid);
                    }
                }
            }
        } else {
            // Load the ad, then show it unless isFullScreen
            long loadStartTime = System.currentTimeMillis();
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new FunAdLoadListener() {
                @Override
                public void onAdLoaded(String loadedSid) {
                    long duration = System.currentTimeMillis() - loadStartTime;
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                    String displayPositionType = getPositionType(sid);
                    String rawPositionType = getRawPositionType(sid);
                    EventLogger2.logWithUmeng(sid, scene, displayPositionType, isFullScreen, false, getViewCount(container), duration);
                    if (!isFullScreen && context instanceof Activity) {
                        showAdDirect((Activity) context, container, sid, scene, false, callback, displayPositionType, extra, param1, param2, rawPositionType);
                    }
                }
                
                @Override
                public void onError(String error) {
                    EventLogger2.logWithIndexAndPath(sid, StringDecoder.decode(""), scene, StringDecoder.decode(""), isFullScreen, getViewCount(container));
                    if (callback != null) {
                        callback.onAdError(error);
                    }
                }
            });
        }
    }
    
    public static void destroyAd2(String sid) {
        if (!isAdEnabled()) {
            return;
        }
        try {
            FunAdSdk.getAdFactory().destroyAd(sid);
        } catch (Exception e) {
            // Ignore destruction errors
        }
    }
    
    public static String getPositionType(String sid) {
        String mappedPositionType = AdConfig2.positionMap.get(sid);
        AppLog.debug(TAG, StringDecoder.decode("") + mappedPositionType + StringDecoder.decode("") + sid);
        
        if (mappedPositionType == null || "".equals(mappedPositionType)) {
            return StringDecoder.decode("");
        }
        
        String splashType = TYPE_SPLASH;
        if (mappedPositionType.startsWith(splashType)) {
            return splashType;
        }
        
        String rewardType = TYPE_REWARD;
        if (mappedPositionType.startsWith(rewardType)) {
            return rewardType;
        }
        
        String feedType = TYPE_FEED;
        if (mappedPositionType.startsWith(feedType)) {
            return StringDecoder.decode("");
        }
        
        String interstitialType = TYPE_INTERSTITIAL;
        if (mappedPositionType.startsWith(interstitialType)) {
            return interstitialType;
        }
        
        return TYPE_DEFAULT;
    }
    
    public static String getRawPositionType(String sid) {
        String positionType = AdConfig2.positionMap.get(sid);
        if (positionType == null || "".equals(positionType)) {
            return defaultPositionType;
        }
        return positionType;
    }
    
    public static int getExpressWidth(String sid) {
        float screenWidth = ScreenUtils2.getScreenWidth(BoostApplication.getInstance());
        float expressWidth = 0.85f * screenWidth;
        return ScreenUtils2.dp2px(BoostApplication.getInstance(), expressWidth);
    }
    
    public static String filterPosition(String sid, String scene) {
        String result = sid;
        if (!BoostApplication.isAdRestricted() && (StringDecoder.decode("").equals(scene) 
            || StringDecoder.decode("").equals(scene)
            || StringDecoder.decode("").equals(scene) 
            || StringDecoder.decode("").equals(scene) 
            || StringDecoder.decode("").equals(scene)
            || StringDecoder.decode("").equals(scene) 
            || StringDecoder.decode("").equals(scene))) {
            result = "";
        }
        return result;
    }
    
    private static int readViewCount(AutoRefreshAdView container) {
        return container == null ? 0 : container.getCount();
    }
    
    private static boolean isMapPresent(Map map) {
        return map != null;
    }
    
    private static boolean isMainPosition(String sid) {
        return AdConfig2.getInstance().getMainSid().equalsIgnoreCase(sid)
            || StringDecoder.decode("").equalsIgnoreCase(sid) 
            || StringDecoder.decode("").equalsIgnoreCase(sid) 
            || AdConfig2.getInstance().getMainSid().equalsIgnoreCase(sid);
    }
    
    private static boolean isTargetPosition(String sid, String scene) {
        return StringDecoder.decode("").equalsIgnoreCase(sid)
            || StringDecoder.decode("").equalsIgnoreCase(sid) 
            || StringDecoder.decode("").equalsIgnoreCase(sid) 
            || StringDecoder.decode("").equalsIgnoreCase(sid)
            || StringDecoder.decode("").equals(sid) 
            || StringDecoder.decode("").equals(sid) 
            || StringDecoder.decode("").equals(sid)
            || StringDecoder.decode("").equals(sid) 
            || StringDecoder.decode("").equals(sid)
            || scene.equalsIgnoreCase(StringDecoder.decode(""))
            || StringDecoder.decode("").equals(scene) 
            || StringDecoder.decode("").equals(scene);
    }

    public static boolean isAdReady2(String sid) {
        try {
            return FunAdSdk.getAdFactory().isAdReady(sid);
        } catch (Exception e) {
            return false;
        }
    }
    
    public static boolean isAdEnabled() {
        return BoostApplication.getInstance().sdkReady;
    }
    
    private static void logAndLoad(Context context, String sid, AutoRefreshAdView container, String scene, 
                   boolean isFullScreen, AdListener callback, Map extra) {
        if (container != null) {
            AppLog.warn(StringDecoder.decode(""), sid + StringDecoder.decode("") + container.count);
        }
        loadAdInternal(context, sid, container, scene, isFullScreen, callback, extra, null, null);
    }
    
    private static void loadAdInternal(Context context, String rawSid, AutoRefreshAdView container, String scene, 
                     boolean isFullScreen, AdListener callback, Map extra, String param1, String param2) {
        String sid = filterPosition(rawSid, scene);
        if (!canShowAd(sid, scene, isFullScreen)) {
            if (callback != null) {
                callback.onAdError(StringDecoder.decode("") + sid + StringDecoder.decode(""));
            }
            return;
        }
        
        EventLogger2.logWithIndex(sid, scene, "", isFullScreen, readViewCount(container));
        
        FunAdSlot adSlot;
        int screenWidth = ScreenUtils2.getScreenWidth(BoostApplication.getInstance());
        
        if (isTargetPosition(sid, scene)) {
            int expressWidth = getExpressWidth(scene);
            adSlot = new FunAdSlot.Builder()
                .setExpressWidth(expressWidth)
                .setExpressHeight(0)
                .setSid(sid)
                .build();
        } else if (StringDecoder.decode("").equals(sid)
                || StringDecoder.decode("").equals(sid)
                || StringDecoder.decode("").equals(sid)) {
            int pxWidth = ScreenUtils2.dp2px(BoostApplication.getInstance(), screenWidth);
            adSlot = new FunAdSlot.Builder()
                .setSid(sid)
                .setExpressWidth(pxWidth)
                .setExpressHeight(0)
                .setSmallImgStyle(true)
                .build();
        } else if (StringDecoder.decode("").equals(sid)
                || StringDecoder.decode("").equals(sid)
                || StringDecoder.decode("").equals(sid)) {
            int pxWidth = ScreenUtils2.dp2px(BoostApplication.getInstance(), screenWidth);
            adSlot = new FunAdSlot.Builder()
                .setSid(sid)
                .setExpressWidth(1080)
                .setExpressHeight(1920)
                .build();
        } else {
            int pxWidth = ScreenUtils2.dp2px(BoostApplication.getInstance(), screenWidth);
            adSlot = new FunAdSlot.Builder()
                .setSid(sid)
                .setExpressWidth(pxWidth)
                .setExpressHeight(0)
                .build();
        }
        
        if (!AppConfig.adDisabled && preloadEnabled) {
            loadOrShowAd(context, sid, container, scene, isFullScreen, callback, extra, adSlot, param1, param2);
        } else {
            // Load the ad directly
            long loadStartTime = System.currentTimeMillis();
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new FunAdLoadListener() {
                @Override
                public void onAdLoaded(String loadedSid) {
                    long duration = System.currentTimeMillis() - loadStartTime;
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                    String displayPositionType = getPositionType(sid);
                    String rawPositionType = getRawPositionType(sid);
                    EventLogger2.logWithUmeng(sid, scene, displayPositionType, isFullScreen, false, getViewCount(container), duration);
                    if (!isFullScreen && context instanceof Activity) {
                        showAdDirect((Activity) context, container, sid, scene, false, callback, displayPositionType, extra, param1, param2, rawPositionType);
                    }
                }
                
                @Override
                public void onError(String error) {
                    String positionType = getPositionType(sid);
                    EventLogger2.logWithIndexAndPath(sid, StringDecoder.decode(""), scene, positionType, isFullScreen, getViewCount(container));
                    if (callback != null) {
                        callback.onAdError(StringDecoder.decode("") + error + StringDecoder.decode(""));
                    }
                }
            });
        }
    }

    /**
     * Requests another ad for the view when extras are present and the view has a non-zero count
     * @param sid Position ID
     * @param activityRef Activity weak reference
     * @param container Ad container
     * @param scene Show scene
     * @param extra Extra parameters
     */
    public static void retryAd(String sid, WeakReference<Activity> activityRef, AutoRefreshAdView container, String scene, Map extra) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (isMapPresent(extra)) {
            if (container != null && container.count != 0) {
                logAndLoad(activity, sid, container, scene, true, null, null);
            }
        }
    }

    /**
     * Ad interaction listener implementation
     */
    public static class AdInteractionListener implements FunAdInteractionListener {

        public WeakReference<Activity> activityRef;
        public WeakReference<AutoRefreshAdView> viewRef;
        public String position;
        public boolean isRefresh;
        public String adScene;
        public AdListener callback;
        public String rawType;
        public Map extras;
        public String extraParam;
        public String extraValue;

        public String fallbackKey;
        
        public AdInteractionListener(Activity activity, AutoRefreshAdView view, String position, 
                         boolean isRefresh, String adScene, AdListener callback, String rawType,
                         Map extras, String extraParam, String fallbackKey, String extraValue) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.viewRef = new WeakReference<AutoRefreshAdView>(view);
            this.position = position;
            this.isRefresh = isRefresh;
            this.adScene = adScene;
            this.callback = callback;
            this.rawType = rawType;
            this.extras = extras;
            this.extraParam = extraParam;
            this.extraValue = extraValue;
        }
        
        /** Runs handleRefresh from a delayed post */
        private void scheduleRefresh(String displayPositionType) {
            handleRefresh(displayPositionType);
        }

        private int computePosition(String positionId, String type) {
            int posLevel = -1;
            int typeLevel = -1;
            if (positionId.equals(AdConfig2.getInstance().getMainSid())) {
                posLevel = 0;
            } else if (positionId.equals(StringDecoder.decode(""))) {
                posLevel = 1;
            }
            if (type.equals(StringDecoder.decode(""))) {
                typeLevel = 0;
            } else if (type.equals(StringDecoder.decode(""))) {
                typeLevel = 1;
            } else if (type.equals(StringDecoder.decode(""))) {
                typeLevel = 2;
            } else if (type.equals(StringDecoder.decode(""))) {
                typeLevel = 3;
            }
            return getTouchLevel(posLevel, typeLevel);
        }

        private int getTouchLevel(int posLevel, int typeLevel) {
            int result = 0;
            if (posLevel != -1 && typeLevel != -1) {
                RiskManager.RiskConfig policy = RiskManager.getPolicy(AdConfig2.AdPlacement.AD_TOUCH_LEVEL);
                if (policy == null) {
                    return result;
                }
                String[] levels = new String[4];
                if (posLevel == 0) {
                    levels = policy.labelC.split(StringDecoder.decode(""));
                    
                } else if (posLevel == 1) {
                    levels = policy.labelD.split(StringDecoder.decode(""));
                    
                }
                if (typeLevel < levels.length && levels[typeLevel] != null) {
                    result = Integer.valueOf(levels[typeLevel]);
                }
            }
            return result;
        }
        /** Check if position needs refresh */
        private boolean isRefreshable(String positionType) {
            if (viewRef.get() == null || TextUtils.isEmpty(positionType) || !StringDecoder.decode("").equalsIgnoreCase(positionType)) {
                return false;
            }
            return true;
        }

        private boolean isNoMapAndShown(Map map) {
            if (map != null) {
                return false;
            }
            AutoRefreshAdView view = viewRef.get();
            if (view == null || !view.isShown()) {
                return false;
            }
            return true;
        }

        private void handleRefresh(String displayPositionType) {
            AutoRefreshAdView view = viewRef.get();
            if (AdManager3.hasExtras(extras)) {
                boolean allowRepeat = (boolean) extras.get(AdExtraKeys.KEY_ALLOW_REPEAT);
                int min = view.getMinCount();
                int max = view.getMaxCount();
                Object viewData = extras.get(AdExtraKeys.KEY_VIEW_DATA);
                if (viewData instanceof ViewAdData) {
                    ViewAdData adData = (ViewAdData) viewData;
                    adData.position = displayPositionType;
                    adData.shownCount = view.count;
                    
                    // Save CPU data
                    view.setCpuData((IBasicCPUData) viewData);
                    view.markShown();
                    if (allowRepeat && view.count >= min && view.count <= max) {
                        AppLog.info(StringDecoder.decode(""), StringDecoder.decode("") + view.count + StringDecoder.decode("") + min + StringDecoder.decode("") + max);
                        EventLogger2.reportShow(position, adScene, StringDecoder.decode(""), isRefresh, readViewCount(view));
                        
                        // Report again with a suffix when shown within 1600 ms of the previous time
                        long currentTime = System.currentTimeMillis();
                        if (position.equalsIgnoreCase(StringDecoder.decode(""))) {
                            double d2 = currentTime;
                            if (d2 - AdManager3.lastClickTime < 1600.0d) {
                                EventLogger2.reportShow(position + StringDecoder.decode("") + StringDecoder.decode(""), adScene, StringDecoder.decode(""), isRefresh, readViewCount(view));
                            }
                            AdManager3.lastClickTime = d2;
                        }
                        
                        adData.reported = true;
                        retryAd(position, activityRef, view, adScene, extras);
                        releaseAdView(view);
                    } else {
                        AppLog.info(StringDecoder.decode(""), StringDecoder.decode("") + min + StringDecoder.decode("") + max + StringDecoder.decode("") + view.count);
                    }
                }
            } else if (isNoMapAndShown(extras)) {
                EventLogger2.reportShow(position, adScene, StringDecoder.decode(""), isRefresh, readViewCount(view));
                AppLog.info(StringDecoder.decode(""), StringDecoder.decode("") + view.count);
                releaseAdView(view);
            }
            AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + view.getStatus());
            AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + view.isShown());

        }
        
        @Override
        public void onAdShow(String sourceType, String adType, String sourceName) {
            AppLog.debug(AdManager3.TAG, StringDecoder.decode("") + sourceType);
            String displayPositionType = getPositionType(position);
            String rawPositionType = getRawPositionType(position);
            AutoRefreshAdView view = viewRef.get();
            if (view != null) {
                view.setPositionType(displayPositionType);
                if (StringDecoder.decode("").equals(sourceType)) {
                    AdInstanceController.getInstance().markShown();
                }
            } else {
                AdInstanceController.getInstance().markMissing();
                AppPrefs2 prefs = AppPrefs2.getInstance();
                prefs.setPendingCount(prefs.getPendingCount() + 1);
            }
            
            // Event for the first, second and third counted show
            AppPrefs2 prefs = AppPrefs2.getInstance();
            if (prefs.getPendingCount() == 1) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
            } else if (prefs.getPendingCount() == 2) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
            } else if (prefs.getPendingCount() == 3) {
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
            }
            
            AdDisplayHelper.applyLevel(BoostApplication.getInstance().currentActivityRef.get(), computePosition(sourceType, adType));
            
            AdClickTracker.recordShow(sourceType);
            
            AdListener callback = this.callback;
            if (callback != null) {
                callback.onAdShow();
            }
            
            if (isRefreshable(displayPositionType)) {
                // Delay special positions
                if (!position.equalsIgnoreCase(StringDecoder.decode("")) 
                    && !position.equalsIgnoreCase(StringDecoder.decode(""))) {
                    handleRefresh(displayPositionType);
                } else {
                    view.postDelayed(() -> scheduleRefresh(displayPositionType), 1000L);
                }
            } else {
                EventLogger2.reportShow(sourceType, adScene, displayPositionType, isRefresh, readViewCount(view));
                retryAd(position, activityRef, view, adScene, extras);
                releaseAdView(view);
            }
        }

        @Override
        public void onRewardedVideo(String adType, String sourceType, String sourceName) {

        }

        @Override
        public void onAdClicked(String sourceType, String adType, String sourceName) {
            String displayPositionType = getPositionType(position);
            String rawPositionType = getRawPositionType(position);
            AdListener callback = this.callback;
            if (callback != null) {
                callback.onAdClick();
            }
            
            // Handle special position click reporting
            if (AdManager3.isSpecialPosition(sourceType)) {
                if (!AdClickTracker.isTrackable(sourceType)) {
                    return;
                }
                AppLog.debug(AdManager3.TAG, StringDecoder.decode("") + sourceType);
                AdClickTracker.track(sourceType);
            }
            
            EventLogger2.logThrottled(sourceType, adScene, displayPositionType);
        }
        
        @Override
        public void onAdClose(String sourceName) {
            AppLog.debug(AdManager3.TAG, StringDecoder.decode("") + position);
            AdListener callback = this.callback;
            if (callback != null) {
                callback.onAdClose();
            }
            
            if (AdManager3.isSpecialPosition(position)) {
                AdManager3.destroyAd2(position);
            }
        }
        
        @Override
        public void onAdError(String message) {
            AppLog.debug(AdManager3.TAG, StringDecoder.decode("") + message);
            AdListener callback = this.callback;
            if (callback != null) {
                callback.onAdError(message);
            }
            AutoRefreshAdView view = viewRef.get();
            EventLogger2.reportClick(message, StringDecoder.decode(""), adScene, rawType, isRefresh, readViewCount(view));
        }
    }
}
