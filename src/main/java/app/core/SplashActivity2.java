package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCBatterySaverActivity;
import com.app.booster.ui.activity.DDCCpuCoolActivity;
import com.app.booster.ui.activity.DDCMainActivity;
import com.app.booster.ui.activity.DDCMemBoostActivity;
import com.app.booster.ui.activity.DDCSecurityScanActivity;
import com.fire.phoenix.FirePhoenix;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SplashActivity2 extends BaseActivity2 {

    private static final long AD_TIMEOUT_MS = 4000L;
    public static final String EXTRA_ORIGINAL_INTENT = StringDecoder.decode("");
    private static final String ACTION_MEM_BOOST = StringDecoder.decode("");
    private static final String ACTION_SECURITY_SCAN = StringDecoder.decode("");
    private static final String ACTION_CPU_COOL = StringDecoder.decode("");
    private static final String ACTION_BATTERY_SAVER = StringDecoder.decode("");
    public static final String ACTION_MAIN_SHORTCUT = StringDecoder.decode("");
    public static final String SPLASH_STATS_KEY = StringDecoder.decode("");
    public static final String SPLASH_AD_SLOT = StringDecoder.decode("");
    private static final String STAT_CATEGORY = StringDecoder.decode("");
    private static final String STAT_EVENT_START = StringDecoder.decode("");
    private static final String STAT_EVENT_END = StringDecoder.decode("");
    private static final int MAX_SKIP_COUNT = 2;
    private static final int MSG_START_LOAD = 29;
    private static final int MSG_LAUNCH_NEXT = 30;
    private static final int MSG_POLL_AD = 31;
    private static final int MSG_SHOW_FALLBACK_AD = 32;
    public static String splashStartTime;
    public static boolean adShown;
    public static boolean adTimedOut;
    private final SplashHandler handler = new SplashHandler(this);
    private final AtomicBoolean started = new AtomicBoolean(false);
    private boolean adClicked;
    private long elapsedMs;
    private AutoRefreshAdView adView;
    private RiskManager.RiskConfig adConfig;
    private String adPlacementId = "";
    private int[] adWeights = new int[]{100, 0, 0};

    public static final class SplashHandler extends Handler {
        private final WeakReference<SplashActivity2> activityRef;

        public SplashHandler(SplashActivity2 activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity2 activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START_LOAD:
                    SplashActivity2.startLoadFlow(activity);
                    break;
                case MSG_LAUNCH_NEXT:
                    this.removeMessages(MSG_LAUNCH_NEXT);
                    SplashActivity2.launchNextFromHandler(activity);
                    break;
                case MSG_POLL_AD:
                    SplashActivity2.pollAdFromHandler(activity);
                    break;
                case MSG_SHOW_FALLBACK_AD:
                    if (AdManager3.isAdReady2(StringDecoder.decode(""))) {
                        SplashActivity2.requestShowAd(activity, SplashActivity2.getAdListener(activity), true);
                        SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                        SplashActivity2.getHandler(activity).sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 2000L);
                    } else {
                        SplashActivity2.launchNextFromHandler(activity);
                    }
            }
            super.handleMessage(msg);
        }
    }

    public static class SplashAdListener implements AdListener {
        private WeakReference<SplashActivity2> activityRef;

        public SplashAdListener(SplashActivity2 activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void onAdShow() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.adShown = true;
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                SplashActivity2.getHandler(activity).sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 5000L);
            }
        }

        @Override
        public void onAdError(String errorMsg) {
        }

        @Override
        public void onAdClick() {
            SplashActivity2 activity = this.activityRef.get();
            SplashActivity2.setAdClicked(activity, true);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
            }
        }

        @Override
        public void onAdClose() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !SplashActivity2.isAdClicked(activity)) {
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                SplashActivity2.getHandler(activity).sendEmptyMessage(MSG_LAUNCH_NEXT);
            }
        }

        @Override
        public void onAdLoaded() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
            }
        }
    }

    public static class SplashRetryAdListener implements AdListener {
        private WeakReference<SplashActivity2> activityRef;

        public SplashRetryAdListener(SplashActivity2 activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void onAdShow() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.adShown = true;
                if (SplashActivity2.getAdConfig(activity).autoClose) {
                    SplashActivity2.requestLoadAd(activity, SplashActivity2.getAdListener(activity), true);
                }

                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                SplashActivity2.getHandler(activity).sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 5000L);
            }
        }

        @Override
        public void onAdError(String errorMsg) {
        }

        @Override
        public void onAdClick() {
            SplashActivity2 activity = this.activityRef.get();
            SplashActivity2.setAdClicked(activity, true);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
            }

        }

        @Override
        public void onAdClose() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !SplashActivity2.isAdClicked(activity)) {
                if (SplashActivity2.getAdConfig(activity).autoClose && AdManager3.isAdReady2(StringDecoder.decode(""))) {
                    SplashActivity2.getHandler(activity).sendEmptyMessage(MSG_SHOW_FALLBACK_AD);
                } else {
                    SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                    SplashActivity2.getHandler(activity).sendEmptyMessage(MSG_LAUNCH_NEXT);
                }
            }

        }

        @Override
        public void onAdLoaded() {
            SplashActivity2 activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                SplashActivity2.requestShowAd(activity, SplashActivity2.getRetryListener(activity), false);
                SplashActivity2.getHandler(activity).removeMessages(MSG_LAUNCH_NEXT);
                SplashActivity2.getHandler(activity).sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 2000L);
            }
        }
    }

    private SplashRetryAdListener retryListener = new SplashRetryAdListener(this);
    private SplashAdListener adListener = new SplashAdListener(this);

    private Intent[] buildIntents(Class<?> targetActivity) {
        Intent[] intents = new Intent[]{this.buildMainIntent(), new Intent(this, targetActivity)};
        intents[1].putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        return intents;
    }

    private Intent buildMainIntent() {
        Intent intent = new Intent(this, DDCMainActivity.class);
        if (Build.VERSION.SDK_INT >= 26) {
            intent.addFlags(2097152);
        }

        intent.addFlags(268435456);
        intent.addFlags(65536);
        if (!BoostApplication.updateForegroundState()) {
            intent.addFlags(8388608);
            intent.addFlags(8388608);
        }

        intent.addFlags(4194304);
        intent.addFlags(4194304);
        intent.addFlags(32768);
        return intent;
    }

    private Intent buildActionIntent(String action) {
        Intent intent = new Intent(this, DDCMainActivity.class);
        if (Build.VERSION.SDK_INT >= 26) {
            intent.addFlags(2097152);
        }

        intent.addFlags(268435456);
        intent.addFlags(65536);
        if (!BoostApplication.updateForegroundState()) {
            intent.addFlags(8388608);
            intent.addFlags(8388608);
        }

        intent.addFlags(4194304);
        intent.addFlags(4194304);
        intent.addFlags(32768);
        intent.setAction(action);
        return intent;
    }

    private void loadSplashFlow() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int visitCount = prefs.getInt(StringDecoder.decode(""), 0);
        if(BoostApplication.updateForegroundState() && visitCount < MAX_SKIP_COUNT) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(StringDecoder.decode(""), visitCount + 1).apply();
            this.handler.sendEmptyMessageDelayed(MSG_START_LOAD, 1000L);
        } else if(!this.adConfig.isConditionMet()) {
            AppLog.log(SPLASH_AD_SLOT, StringDecoder.decode(""));
            Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(STAT_CATEGORY, STAT_EVENT_END);
            this.handler.sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 1000L);
        } else {
            int[] weights = SplashPolicy.computeWeights(this.adConfig.labelA, this.adWeights);
            this.adWeights = weights;
            int idx = SplashPolicy.pickIndex(weights);
            this.adPlacementId = this.resolvePlacement(idx);
            if(AdManager3.isAdEnabled()) {
                AppLog.log(SPLASH_AD_SLOT, StringDecoder.decode(""));
                this.loadAndShowAd(this.retryListener, false);
            } else {
                AppLog.log(SPLASH_AD_SLOT, StringDecoder.decode(""));
                this.handler.sendEmptyMessageDelayed(MSG_POLL_AD, 1000L);
            }

        }
    }

    private String resolvePlacement(int idx) {
        return idx == 0?StringDecoder.decode(""):(idx == 1? AdConfig2.getInstance().getPrimarySlotId():(idx == MAX_SKIP_COUNT? AdConfig2.getInstance().getSecondarySlotId(): StringDecoder.decode("")));
    }

    private void pollAdStatus() {
        this.elapsedMs = this.elapsedMs + 1000L;
        if(!AdManager3.isAdEnabled()) {
            if(this.elapsedMs < 4000L) {
                AppLog.log(SPLASH_AD_SLOT, StringDecoder.decode("") + this.elapsedMs);
                this.handler.sendEmptyMessageDelayed(MSG_POLL_AD, 1000L);
            } else {
                Map<String, Object> params = new HashMap();
                params.put(StringDecoder.decode(""), Boolean.FALSE);
                params.put(StringDecoder.decode(""), this.adPlacementId);
                params.put(StringDecoder.decode(""), SPLASH_AD_SLOT);
                JSONObject jsonObject = new JSONObject(params);
                Analytics2.getInstance(BoostApplication.getInstance()).sendJsonEvent(StringDecoder.decode(""), jsonObject);
                AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + this.elapsedMs);
                adTimedOut = true;
                this.launchNextScreen();
            }
        } else {
            this.handler.removeMessages(MSG_POLL_AD);
            this.loadAndShowAd(this.retryListener, false);
        }
    }

    public void initViews() {
        this.adView = findViewById(R.id.ad_view);
        this.adConfig = RiskManager.getPolicy(AdConfig2.AdPlacement.SPLAH_RISK);
        Analytics2.getInstance(BoostApplication.getInstance()).sendEvent(STAT_CATEGORY, STAT_EVENT_START);
        this.handler.sendEmptyMessage(MSG_START_LOAD);
    }

    private boolean isKnownAction(String action) {
        return ACTION_MEM_BOOST.equals(action) || ACTION_BATTERY_SAVER.equals(action) || ACTION_CPU_COOL.equals(action) || ACTION_SECURITY_SCAN.equals(action) || ACTION_MAIN_SHORTCUT.equals(action);
    }

    private boolean isPlacementReady() {
        return AdManager3.isAdReady2(this.adPlacementId);
    }

    private void showAdNow(boolean useFallbackPlacement, AdListener callback) {
        if (!useFallbackPlacement) {
            AdManager3.getInstance().showAdWithCallback(this, this.adView, this.adPlacementId, SPLASH_AD_SLOT, callback);
        } else {
            AdManager3.getInstance().showAdWithCallback(this, this.adView, StringDecoder.decode(""), SPLASH_AD_SLOT, callback);
        }
    }

    private void loadAndShowAd(AdListener callback, boolean useFallbackPlacement) {
        if (!useFallbackPlacement) {
            AdManager3.getInstance().loadAdWithCallback(this, this.adPlacementId, this.adView, true, SPLASH_AD_SLOT, callback);
        } else {
            AdManager3.getInstance().loadAdWithCallback(this, StringDecoder.decode(""), this.adView, true, SPLASH_AD_SLOT, callback);
        }
        UsageRecorder.getInstance().onSplashAdRequested();
        this.handler.removeMessages(MSG_LAUNCH_NEXT);
        this.handler.sendEmptyMessageDelayed(MSG_LAUNCH_NEXT, 5000L);
    }

    private void launchNextScreen() {
        if (!this.started.getAndSet(true)) {
            String action = this.getIntent().getAction();
            if (!this.getIntent().hasExtra(EXTRA_ORIGINAL_INTENT)) {
                int launchCount = PrefsStore.getInstance().getInt(StringDecoder.decode(""), 0) + 1;
                PrefsStore.getInstance().putInt(StringDecoder.decode(""), launchCount);
            }
            if (this.isKnownAction(action)) {
                this.launchByAction(action);
            } else {
                this.launchDefault();
            }
            UsageRecorder.getInstance().setLastSplashTime(System.currentTimeMillis());
            this.finish();
        }
    }

    private void postShowAd(AdListener callback, boolean useFallbackPlacement) {
        this.adView.post(() -> this.showAdNow(useFallbackPlacement, callback));
    }

    private void launchByAction(String action) {
        if (ACTION_MAIN_SHORTCUT.equals(action)) {
            this.startActivity(this.buildActionIntent(StringDecoder.decode("")));
            return;
        }
        Intent[] intents;
        if (ACTION_MEM_BOOST.equals(action)) {
            intents = this.buildIntents(DDCMemBoostActivity.class);
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (ACTION_BATTERY_SAVER.equals(action)) {
            intents = this.buildIntents(DDCBatterySaverActivity.class);
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (ACTION_CPU_COOL.equals(action)) {
            intents = this.buildIntents(DDCCpuCoolActivity.class);
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (ACTION_SECURITY_SCAN.equals(action)) {
            intents = this.buildIntents(DDCSecurityScanActivity.class);
            Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            intents = null;
        }
        this.startActivities(intents);
    }

    @SuppressLint("WrongConstant")
    private void launchDefault() {
        Intent intent = this.getIntent();
        Intent forwardedIntent = null;
        Intent originalIntent;
        if (intent != null) {
            originalIntent = intent.getParcelableExtra(EXTRA_ORIGINAL_INTENT);
        } else {
            originalIntent = null;
        }
        if (originalIntent != null && !this.isOwnActivityIntent(originalIntent)) {
            originalIntent = null;
        }
        AppState.setFromSplash(true);
        Intent mainIntent = this.buildMainIntent();
        // An original intent aimed at the main screen is merged into it; any other one is started on top
        if (originalIntent != null && Objects.equals(originalIntent.getComponent(), mainIntent.getComponent())) {
            mainIntent.putExtras(originalIntent);
            mainIntent.setAction(originalIntent.getAction());
        } else {
            forwardedIntent = originalIntent;
        }
        if (forwardedIntent != null) {
            this.startActivities(new Intent[]{mainIntent, forwardedIntent});
        } else {
            this.startActivity(mainIntent);
        }
    }

    private boolean isOwnActivityIntent(Intent target) {
        ComponentName component = target.resolveActivity(this.getPackageManager());
        if (component == null || !this.getPackageName().equals(component.getPackageName())) {
            return false;
        }
        target.setComponent(component);
        target.setFlags(target.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        if(!sp.getBoolean(StringDecoder.decode(""), true)) {
            FirePhoenix.keepAlive();
        }

        splashStartTime = String.valueOf(System.currentTimeMillis());
        adShown = false;
        adTimedOut = false;
        this.setContentView(R.layout.activity_splash);
        this.getWindow().getDecorView().setSystemUiVisibility(3842);
        if(BoostApplication.getInstance().shouldShowGuide()) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setPositiveButton(this::onFirstDialogAgree);
            builder.setNegativeButton(this::onFirstDialogReject);
            builder.show();
        } else {
            this.initViews();
        }
    }

    private void onFirstDialogAgree(DialogInterface v, int w) {
        BoostApplication.getInstance().initAfterAgreement();
        this.initViews();
    }

    private void onFirstDialogReject(DialogInterface v, int w) {
        this.finish();
    }

    private void onSecondDialogAgree(DialogInterface v, int w) {
        BoostApplication.getInstance().initAfterAgreement();
        this.initViews();
    }

    private void onSecondDialogReject(DialogInterface v, int w) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        AdManager3.destroyAd2(this.adPlacementId);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adClicked) {
            this.launchNextScreen();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        this.overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    public static void startLoadFlow(SplashActivity2 activity) {
        activity.loadSplashFlow();
    }

    public static void launchNextFromHandler(SplashActivity2 activity) {
        activity.launchNextScreen();
    }

    public static void pollAdFromHandler(SplashActivity2 activity) {
        activity.pollAdStatus();
    }

    public static void requestShowAd(SplashActivity2 activity, AdListener callback, boolean isPlacement) {
        activity.postShowAd(callback, isPlacement);
    }

    public static void requestLoadAd(SplashActivity2 activity, AdListener callback, boolean isPlacement) {
        activity.loadAndShowAd(callback, isPlacement);
    }

    public static SplashHandler getHandler(SplashActivity2 activity) {
        return activity.handler;
    }

    public static boolean isAdClicked(SplashActivity2 activity) {
        return activity.adClicked;
    }

    public static boolean setAdClicked(SplashActivity2 activity, boolean value) {
        activity.adClicked = value;
        return value;
    }

    public static SplashAdListener getAdListener(SplashActivity2 activity) {
        return activity.adListener;
    }

    public static SplashRetryAdListener getRetryListener(SplashActivity2 activity) {
        return activity.retryListener;
    }

    public static RiskManager.RiskConfig getAdConfig(SplashActivity2 activity) {
        return activity.adConfig;
    }
}
