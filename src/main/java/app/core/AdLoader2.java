package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader2 implements AdSource {
    public Context context;
    public final AdConfig config;
    public AdLoadCallback loadCallback;
    public volatile AdBatch adBatch;
    public volatile boolean loading;
    
    public AdLoader2(Context context, AdConfig config) {
        this.adBatch = null;
        this.loading = false;
        this.preloadTask = new Runnable() {
            @Override
            public void run() {
                AdBatch batch = adBatch;
                if (batch == null) {
                    return;
                }
                List<String> packages = new ArrayList<>();
                for (AdItem item : batch.items) {
                    packages.add(item.packageName);
                }
                List<ComponentName> components = new ArrayList<>();
                for (String pkg : packages) {
                    ComponentName cn = PackageResolver.resolve(AdLoader2.this.context, pkg);
                    if (cn != null) {
                        components.add(cn);
                    }
                }
                AdStatistics.reportPreload(components);
            }
        };
        this.config = config;
        this.context = context;
    }
    
    @Override
    public boolean hasAvailableAd() {
        return this.findValidAd() != null;
    }
    
    @Override
    public void loadAd(AdLoadCallback callback, boolean requirePlayable) {
        if (this.loading || AdPolicy.getInstance().isDisabled()) {
            callback.onAdError(StringDecoder.decode(this.loading ? "" : ""));
            return;
        }
        this.loading = true;
        this.loadCallback = callback;
        AdStatistics.reportLoadStart(this.config);
        if (requirePlayable ? this.findPlayableAd() != null : this.hasAvailableAd()) {
            callback.onAdLoaded(this.config);
            this.loading = false;
            return;
        }
        if (AdCache.forConfig(this.config).needsRefresh()) {
            AdCache.forConfig(this.config).invalidate();
            String placementId = this.config.placementId;
            AdStatistics.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), placementId,
                    StringDecoder.decode(""), StringDecoder.decode(""));
            this.requestAdFromServer(callback, requirePlayable);
        } else {
            String placementId = this.config.placementId;
            AdStatistics.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), placementId,
                    StringDecoder.decode(""), StringDecoder.decode(""));
            this.fetchFromNetwork(callback, requirePlayable);
        }
    }
    
    @Override
    public void render(ViewGroup container) {
        if (this.hasAvailableAd()) {
            final AdItem ad = this.findValidAd();
            AdCache.forConfig(this.config).markShown(ad);
            if (ad != null) {
                String adType = this.config.adType;
                if (!adType.equals(StringDecoder.decode(""))) {
                    if (!adType.equals(StringDecoder.decode(""))) {
                        return;
                    }
                    View adView = AdViewFactory.createView(this.context, ad);
                    adView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean clicked = false;
                        
                        @SuppressLint(value = "ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            // Report the click only once per rendered view
                            if (!this.clicked) {
                                this.clicked = true;
                                AdTracker.trackTouchClick(AdLoader2.this.context, ad.packageName, ad.url,
                                        ad.adId, AdLoader2.this.config.placementId);
                            }
                            return true;
                        }
                    });
                    container.removeAllViews();
                    container.addView(adView, -1, -2);
                } else {
                    AdViewFactory.render(this.context, this.config, ad);
                }
                this.loadCallback.onAdRendered(this.config);
                AdStatistics.reportRender(this.config, ad);
                this.adBatch = null;
            }
        } else {
            this.loadCallback.onAdError(StringDecoder.decode(""));
        }
    }
    
    public final void fetchFromNetwork(final AdLoadCallback callback, final boolean requirePlayable) {
        this.loading = true;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONArray cached = AdCache.forConfig(AdLoader2.this.config).loadCachedArray();
                try {
                    AdLoader2.this.adBatch = new AdBatch(cached);
                } catch (JSONException e) {
                    callback.onAdError(e.getMessage());
                    AdLoader2.this.loading = false;
                    return;
                }
                AdCache.forConfig(AdLoader2.this.config).saveBatchId(AdLoader2.this.adBatch.batchId);
                for (AdItem ad : AdLoader2.this.adBatch.items) {
                    ad.initialize(AdLoader2.this.context);
                }
                if (requirePlayable ? AdLoader2.this.findPlayableAd() != null : AdLoader2.this.hasAvailableAd()) {
                    callback.onAdLoaded(AdLoader2.this.config);
                } else {
                    callback.onAdError(StringDecoder.decode(""));
                }
                AdLoader2.this.loading = false;
            }
        });
    }
    
    public final AdItem findPlayableAd() {
        AdItem adc;
        if (this.adBatch == null || this.adBatch.size() == 0) {
            adc = null;
        } else {
            List<AdItem> validAds = new ArrayList<>();
            for (AdItem ad : this.adBatch.items) {
                if (PackageResolver.resolve(this.context, ad.packageName) != null) {
                    validAds.add(ad);
                }
            }
            adc = null;
            for (int i = 0; i < validAds.size(); ++i) {
                AdItem validAd = validAds.get(i);
                if (i == validAds.size() - 1) {
                    AdCache.purgeExpired();
                }
                if (AdCache.isPlayable(validAd) && PackageResolver.resolve(this.context, validAd.packageName) != null && AdCache.forConfig(this.config).isTypeAllowed(validAd.creativeType)) {
                    return validAd;
                }
            }
        }
        return adc;
    }
    
    public final AdItem findValidAd() {
        AdItem adc;
        if (this.adBatch == null || this.adBatch.size() == 0) {
            adc = null;
        } else {
            for (AdItem ad : this.adBatch.items) {
                if (AdCache.forConfig(this.config).isTypeAllowed(ad.creativeType) && AdCache.forConfig(this.config).isItemValid(ad) && PackageResolver.resolve(this.context, ad.packageName) != null) {
                    return ad;
                }
            }
            for (AdItem ad : this.adBatch.items) {
                if (AdCache.forConfig(this.config).isTypeAllowed(ad.creativeType) && AdCache.forConfig(this.config).isItemValid(ad) && !TextUtils.isEmpty(ad.url) && !TextUtils.equals(ad.url, StringDecoder.decode(""))) {
                    return ad;
                }
            }
            adc = null;
        }
        return adc;
    }
    
    @Override
    public void handleClick(ClickCallback callback) {
        AdItem ad = this.findPlayableAd();
        if (ad != null) {
            AdCache.markClicked(ad);
            AdTracker.trackClick(ad.packageName, ad.adId, this.config.placementId, callback);
        } else {
            callback.onError(StringDecoder.decode(""));
        }
    }
    
    public final void requestAdFromServer(final AdLoadCallback callback, final boolean requirePlayable) {
        RequestParams params = new RequestParams();
        DeviceInfo.fill(this.context, params);
        String adType = this.config.adType;
        params.put(StringDecoder.decode(""), adType);
        HttpClient.send(new HttpRequest(StringDecoder.decode(""), params),
                new HttpCallback() {
                    @Override
                    public void onResponse(HttpResponse response) {
                        if (response == null) {
                            callback.onAdError(StringDecoder.decode(""));
                            AdLoader2.this.loading = false;
                            return;
                        }
                        String body = response.getBody();
                        Preferences.getInstance().putLong(StringDecoder.decode("") + AdLoader2.this.config.adType,
                                System.currentTimeMillis());
                        try {
                            AppLog.debug(StringDecoder.decode(""), body);
                            JSONObject root = new JSONObject(body);
                            JSONObject payload = root.getJSONObject(StringDecoder.decode(""));
                            JSONArray itemArray = payload.getJSONArray(StringDecoder.decode(""));
                            AdLoader2.this.adBatch = new AdBatch(itemArray);
                            AdCache.forConfig(AdLoader2.this.config).saveBatchId(AdLoader2.this.adBatch.batchId);
                            for (AdItem item : AdLoader2.this.adBatch.items) {
                                item.initialize(AdLoader2.this.context);
                            }
                            if (requirePlayable) {
                                if (AdLoader2.this.findPlayableAd() != null) {
                                    callback.onAdLoaded(AdLoader2.this.config);
                                    AdLoader2.this.runPreload();
                                    return;
                                }
                            } else if (AdLoader2.this.hasAvailableAd()) {
                                callback.onAdLoaded(AdLoader2.this.config);
                                AdLoader2.this.runPreload();
                                return;
                            }
                            callback.onAdError(StringDecoder.decode(""));
                        } catch (JSONException e) {
                            callback.onAdError(e.getMessage());
                        } finally {
                            AdLoader2.this.loading = false;
                        }
                    }
                });
    }
    
    public Runnable preloadTask;
    
    public final void runPreload() {
        TaskExecutor.getInstance().execute(this.preloadTask);
    }
}
