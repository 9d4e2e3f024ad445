package app.core;

import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import app.core.AdConfig2.AdPlacement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskManager {
    private static RiskPolicyMap policies = new RiskPolicyMap();
    private static int sessionCount;
    private static int riskLevel = 3;
    private static TaskList taskConfig = new TaskList();
    private static WhitelistStore whitelist = new WhitelistStore();
    
    public static final int SCAN_LIMIT = 4;
    public static final int BATCH_LIMIT = 2;
    
    public static int getSessionCount() {
        return sessionCount;
    }

    public static void setSessionCount(int value) {
        sessionCount = value;
        AppPrefs2.getInstance().setMaxRetries(value);
    }

    public static void putPolicy(AdPlacement key, RiskConfig config) {
        policies.put(key, config);
        AppLog.logValue(StringDecoder.decode(""), StringDecoder.decode(""), "" + key.name());
    }

    public static WhitelistStore getWhitelist() {
        return whitelist;
    }

    public static RiskConfig getPolicy(AdPlacement key) {
        if (!AppPrefs2.getInstance().isIntroSeen() && TextUtils.isEmpty(AdPolicy.getDeviceToken()) && !AppPrefs2.getInstance().isFirstRunDone()) {
            long lastActive = AppPrefs2.getInstance().getLastActiveTime();
            long now = System.currentTimeMillis();
            // Once at least 12 hours have passed since the recorded time, mark it and reload the cached config
            if (lastActive != 0 && (now - lastActive) / 3600000L >= 12) {
                AppPrefs2.getInstance().markIntroSeen();
                RemoteConfigLoader.reloadCachedConfig();
            }
        }
        return policies.get(key);
    }

    public static int getRiskLevel() {
        return riskLevel;
    }

    public static void setRiskLevel(int value) {
        riskLevel = value;
        AppPrefs2.getInstance().setDailyLimit(value);
    }

    public static TaskList getTaskConfig() {
        return taskConfig;
    }

    public static void fillDefaultItems(List<TextPair> list) {
        String[] keys = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        String[] values = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        list.clear();
        for (int i = 0; i < keys.length; i++) {
            list.add(new TextPair(keys[i], values[i]));
        }
    }

    public static class TaskList {
        public List<TextPair> items = new ArrayList<>();
        public boolean active = true;
        public int priority = 1;

        public TaskList() {
            fillDefaultItems(this.items);
        }
    }

    public static class WhitelistStore {
        public static final String KEY_ALPHA = StringDecoder.decode("");
        public static final String KEY_BETA = StringDecoder.decode("");
        public static final String KEY_GAMMA = StringDecoder.decode("");
        public static final String KEY_DELTA = StringDecoder.decode("");
        private CopyOnWriteArrayList<String> items = new CopyOnWriteArrayList<>();
        private boolean enabled;

        public void addItems(List<String> list) {
            items.addAll(list);
        }

        public String getItem(int index) {
            return items.get(index);
        }

        public List<String> getItems() {
            return items;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean value) {
            enabled = value;
        }
    }

    public static class RiskConfig {
        private AdViewFactory<Boolean> condition;
        public boolean enabledFlag;
        public int retryCount = 3;
        private AdViewFactory<Boolean> checkCondition = BoolWrapper.CHECK_DEFAULT;
        public int multiplier = 1;
        public int frequency = 2;
        public int sampleCount = 2;
        public boolean shown = false;
        public long expireTime = 1893427200000L;
        public int dailyLimit = 0;
        public boolean skipFlag = false;
        public int windowSeconds = 60;
        public int maxAttempts = 3;
        public int threshold = 20;
        public boolean allowRepeat = true;
        public int limitPercent = 100;
        public int priorityValue = 99;
        public boolean forceShow = false;
        public boolean skipWaiting = true;
        public boolean showDialog = true;
        public boolean allowLoad = false;
        public int stepIndex = 1;
        public int delayMs = 0;
        public double ratio = 2.0;
        public int errorCount = 0;
        public int minVersion = 1;
        public int maxLevel = 1;
        public int batchSize = 1;
        public int batchCount = 1;
        public int levelCount = 1;
        public int offsetValue = 1;
        public int triggerTimes = 1;
        public int hitCount = 1;
        public int pageSize = 8;
        public int sortOrder = 1;
        public float alphaStart = 0.3f;
        public float alphaEnd = 0.3f;
        public AdViewFactory<Boolean> bypassCondition = BoolWrapper.GUARD_DEFAULT;
        private AdViewFactory<Boolean> guardCondition = BoolWrapper.GUARD_DEFAULT;
        public int weightA = 1;
        public int weightB = 1;
        public int weightC = 1;
        public int waitSeconds = 30;
        public int delaySeconds = 30;
        public int slotIndex = 1;
        public int slotCount = 5;
        public int refreshSeconds = 120;
        public int repeatCount = 1;
        public int thresholdLevel = 4;
        public int displayCount = 2;
        public String firstTag = StringDecoder.decode("");
        public String secondTag = StringDecoder.decode("");
        public int percentStep = 10;
        public int maxPercent = 50;
        public boolean autoClose = false;
        public long intervalMs = 2000L;
        public int intervalSeconds = 3;
        public int stageB = 2;
        public int startCount = 1;
        public boolean visible = true;
        public int minIntervalSec = 30;
        public int memoryLevel = 4;
        public long timeoutMs = 60L;
        public boolean exitEnabled = true;
        public int exitAdSource = 0;
        public int exitAdLimit = 3;
        public String exitAdOrder;
        public boolean silent = false;
        public String keyOne = StringDecoder.decode("");
        public String keyTwo = StringDecoder.decode("");
        public String keyThree = StringDecoder.decode("");
        public String keyFour = StringDecoder.decode("");
        public int modeCode = 1;
        public String labelA = StringDecoder.decode("");
        public String labelB = StringDecoder.decode("");
        public String labelC = StringDecoder.decode("");
        public String labelD = StringDecoder.decode("");
        public int countA = 0;
        public int countB = 0;
        public int countC = 0;
        public float scoreA = 0f;
        public float scoreB = 0f;
        public Map<String, Integer> tagCountsA = new HashMap<>();
        public Map<String, Integer> tagCountsB = new HashMap<>();
        public float scaleValue = 2.0f;

        public RiskConfig(AdViewFactory<Boolean> cond) {
            this.condition = cond;
        }

        public RiskConfig(AdViewFactory<Boolean> cond, int i) {
            this.condition = cond;
            this.threshold = i;
        }

        public AdViewFactory<Boolean> getCondition() {
            return condition;
        }

        public AdViewFactory<Boolean> getGuardCondition() {
            return guardCondition;
        }

        public boolean isConditionMet() {
            return condition.call();
        }

        public boolean isCheckPassed() {
            return checkCondition.call();
        }

        public void setShown(boolean value) {
            shown = value;
        }

        public void setCondition(AdViewFactory<Boolean> cond) {
            condition = cond;
        }

        public void setMultiplier(int value) {
            multiplier = value;
        }

        public void setCheckCondition(AdViewFactory<Boolean> cond) {
            checkCondition = cond;
        }

        public void setGuardCondition(AdViewFactory<Boolean> cond) {
            guardCondition = cond;
        }

        public void setBypassCondition(AdViewFactory<Boolean> cond) {
            bypassCondition = cond;
        }
    }

public static void initPolicies() {
        AdViewFactory foreground = () -> !BoostApplication.updateForegroundState();
        AppLog.log(RemoteConfigLoader.TAG, StringDecoder.decode("") + foreground.call());
        RiskConfig noRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.NO_RISK, noRisk);
        // the placement ids that this policy gates (AdConfig2.placementMap)
        Scheduler.registerNoRiskKeys();
        RiskConfig lowRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.LOW_RISK, lowRisk);
        RiskConfig mediumRisk = new RiskConfig(() -> Boolean.FALSE);
        mediumRisk.setCheckCondition(foreground);
        mediumRisk.setMultiplier(1);
        mediumRisk.waitSeconds = 0;
        policies.put(AdPlacement.MEDIUM_RISK, mediumRisk);
        RiskConfig highRisk = new RiskConfig(foreground);
        highRisk.waitSeconds = 10;
        highRisk.delaySeconds = 45;
        highRisk.frequency = 6;
        highRisk.sampleCount = 3;
        highRisk.repeatCount = 2;
        policies.put(AdPlacement.HIGH_RISK, highRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), highRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), highRisk);
        BoolWrapper boolCond = BoolWrapper.GUARD_DEFAULT;
        RiskConfig fiveRisk = new RiskConfig(boolCond);
        policies.put(AdPlacement.FIVE_RISK, fiveRisk);
        RiskConfig sixRisk = new RiskConfig(foreground, 5);
        policies.put(AdPlacement.SIX_RISK, sixRisk);
        RiskConfig sevenRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.SEVEN_RISK, sevenRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), sevenRisk);
        RiskConfig eightRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.EIGHT_RISK, eightRisk);
        RiskConfig videoRisk = new RiskConfig(foreground);
        videoRisk.setBypassCondition(foreground);
        videoRisk.setGuardCondition(foreground);
        policies.put(AdPlacement.VIDEO_RISK, videoRisk);
        RiskConfig lockSaverRisk = new RiskConfig(foreground);
        lockSaverRisk.setCheckCondition(foreground);
        lockSaverRisk.waitSeconds = 0;
        lockSaverRisk.percentStep = 0;
        lockSaverRisk.maxPercent = 0;
        policies.put(AdPlacement.LOCK_SAVER_RISK, lockSaverRisk);
        RiskConfig splashRisk = new RiskConfig(foreground);
        splashRisk.autoClose = false;
        splashRisk.labelA = StringDecoder.decode("");
        policies.put(AdPlacement.SPLAH_RISK, splashRisk);
        RiskConfig outerInterstitialRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.OUTER_INTERSTITIAL_RISK, outerInterstitialRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), outerInterstitialRisk);
        RiskConfig rechargeSaverRisk = new RiskConfig(foreground);
        rechargeSaverRisk.setCheckCondition(foreground);
        rechargeSaverRisk.waitSeconds = 1;
        policies.put(AdPlacement.RECHARGE_SCREEN_SAVER, rechargeSaverRisk);
        RiskConfig pkgAddRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.PACKAGE_ADD_FULL_SCREEN_RISK, pkgAddRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgAddRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgAddRisk);
        RiskConfig pkgDelRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.PACKAGE_DEL_FULL_SCREEN_RISK, pkgDelRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgDelRisk);
        RiskConfig wifiRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.WIFI_FULL_SCREEN_RISK, wifiRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), wifiRisk);
        RiskConfig battFullRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.LOW_BATTERY_FULL_SCREEN_RISK, battFullRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), battFullRisk);
        RiskConfig abFullRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.AB_FULL_SCREEN_RISK, abFullRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), abFullRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), abFullRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), abFullRisk);
        RiskConfig unlockFsRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.UNLOCK_FULL_SCREEN_RISK, unlockFsRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), unlockFsRisk);
        RiskConfig abNativeRisk = new RiskConfig(foreground);
        abNativeRisk.waitSeconds = 10;
        abNativeRisk.frequency = 6;
        abNativeRisk.delaySeconds = 45;
        abNativeRisk.sampleCount = 3;
        policies.put(AdPlacement.AB_NATIVE, abNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), abNativeRisk);
        RiskConfig pkgAddNativeRisk = new RiskConfig(foreground);
        pkgAddNativeRisk.waitSeconds = 10;
        pkgAddNativeRisk.frequency = 10;
        pkgAddNativeRisk.delaySeconds = 0;
        policies.put(AdPlacement.PACK_ADD_NATIVE, pkgAddNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgAddNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgAddNativeRisk);
        RiskConfig pkgDelNativeRisk = new RiskConfig(foreground);
        pkgDelNativeRisk.waitSeconds = 10;
        pkgDelNativeRisk.frequency = 10;
        pkgDelNativeRisk.delaySeconds = 0;
        pkgDelNativeRisk.sampleCount = 3;
        policies.put(AdPlacement.PACK_DEL_NATIVE, pkgDelNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), pkgDelNativeRisk);
        RiskConfig wifiNativeRisk = new RiskConfig(foreground);
        wifiNativeRisk.waitSeconds = 10;
        wifiNativeRisk.delaySeconds = 10;
        wifiNativeRisk.frequency = 10;
        wifiNativeRisk.setCheckCondition(boolCond);
        wifiNativeRisk.setCondition(boolCond);
        policies.put(AdPlacement.WIFI_NATIVE, wifiNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), wifiNativeRisk);
        RiskConfig battNativeRisk = new RiskConfig(foreground);
        battNativeRisk.waitSeconds = 10;
        battNativeRisk.delaySeconds = 0;
        battNativeRisk.frequency = 99;
        battNativeRisk.minIntervalSec = 30;
        policies.put(AdPlacement.LOW_BATTERY, battNativeRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), battNativeRisk);
        RiskConfig battFastRisk = new RiskConfig(foreground);
        battFastRisk.waitSeconds = 10;
        battFastRisk.delaySeconds = 45;
        battFastRisk.frequency = 4;
        battNativeRisk.repeatCount = 2;
        policies.put(AdPlacement.LOW_BATTERY_FAST, battFastRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), battFastRisk);
        RiskConfig memFastRisk = new RiskConfig(foreground);
        memFastRisk.waitSeconds = 10;
        memFastRisk.delaySeconds = 45;
        memFastRisk.frequency = 6;
        memFastRisk.sampleCount = 3;
        memFastRisk.repeatCount = 2;
        policies.put(AdPlacement.MEMORY_TOO_MUCH, memFastRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), memFastRisk);
        RiskConfig storageFastRisk = new RiskConfig(foreground);
        storageFastRisk.waitSeconds = 10;
        storageFastRisk.delaySeconds = 45;
        storageFastRisk.frequency = 4;
        storageFastRisk.repeatCount = 2;
        policies.put(AdPlacement.STORAGE_GROWTH_FAST, storageFastRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), storageFastRisk);
        RiskConfig exitRisk = new RiskConfig(foreground);
        exitRisk.waitSeconds = 10;
        exitRisk.delaySeconds = 120;
        exitRisk.frequency = 2;
        exitRisk.setCheckCondition(boolCond);
        exitRisk.setCondition(boolCond);
        policies.put(AdPlacement.APP_EXIT, exitRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), exitRisk);
        RiskConfig unlockBootRisk = new RiskConfig(foreground);
        unlockBootRisk.waitSeconds = 10;
        unlockBootRisk.delaySeconds = 30;
        unlockBootRisk.frequency = 3;
        unlockBootRisk.delayMs = 100;
        policies.put(AdPlacement.UNLOCK_BOOT_APP, unlockBootRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), unlockBootRisk);
        RiskConfig mobileRisk = new RiskConfig(() -> Boolean.FALSE);
        mobileRisk.waitSeconds = 10;
        mobileRisk.delaySeconds = 120;
        mobileRisk.frequency = 2;
        policies.put(AdPlacement.CONNECT_MOBILE_NETWORK, mobileRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), mobileRisk);
        RiskConfig imageRecoveryRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.IMAGE_RECOVERY, imageRecoveryRisk);
        RiskConfig lockAppRisk = new RiskConfig(foreground);
        lockAppRisk.waitSeconds = 30;
        lockAppRisk.frequency = 10;
        lockAppRisk.maxAttempts = 5;
        policies.put(AdPlacement.LOCK_APP, lockAppRisk);
        RiskConfig wifiResultLevelRisk = new RiskConfig(boolCond);
        wifiResultLevelRisk.showDialog = true;
        wifiResultLevelRisk.skipWaiting = true;
        wifiResultLevelRisk.forceShow = false;
        policies.put(AdPlacement.WIFI_RESULT_LEVEL, wifiResultLevelRisk);
        RiskConfig highPriceRisk = new RiskConfig(foreground);
        highPriceRisk.waitSeconds = 10;
        highPriceRisk.delaySeconds = 20;
        highPriceRisk.frequency = 6;
        highPriceRisk.sampleCount = 2;
        highPriceRisk.repeatCount = 2;
        policies.put(AdPlacement.HIGHPRICE_UNLOCK_CLEAN, highPriceRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), highPriceRisk);
        RiskConfig emptyRisk = new RiskConfig(foreground);
        emptyRisk.waitSeconds = 0;
        emptyRisk.delaySeconds = 15;
        emptyRisk.frequency = 6;
        emptyRisk.sampleCount = 2;
        policies.put(AdPlacement.EMPTY_SCENE, emptyRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), emptyRisk);
        RiskConfig pageRetryRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.PAGE_RETRY_START_RISK, pageRetryRisk);
        RiskConfig exitDialogRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.EXIT_APP_DIALOG, exitDialogRisk);
        RiskConfig miniRenderRisk = new RiskConfig(boolCond);
        miniRenderRisk.intervalMs = 3L;
        miniRenderRisk.shown = true;
        policies.put(AdPlacement.MINI_RENDERED_LEVEL, miniRenderRisk);
        RiskConfig homeInterstitialRisk = new RiskConfig(boolCond);
        homeInterstitialRisk.intervalSeconds = 3;
        homeInterstitialRisk.stageB = 2;
        homeInterstitialRisk.startCount = 1;
        policies.put(AdPlacement.HOME_INTERSTITIAL_LEVEL, homeInterstitialRisk);
        RiskConfig protectRisk = new RiskConfig(foreground);
        protectRisk.delaySeconds = 0;
        protectRisk.waitSeconds = 10;
        protectRisk.frequency = 99;
        protectRisk.shown = true;
        protectRisk.maxAttempts = 5;
        protectRisk.threshold = 20;
        policies.put(AdPlacement.RECHARGE_PROTECT, protectRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), protectRisk);
        RiskConfig sdkControlRisk = new RiskConfig(boolCond);
        sdkControlRisk.exitEnabled = true;
        sdkControlRisk.memoryLevel = 4;
        sdkControlRisk.timeoutMs = 60L;
        policies.put(AdPlacement.SZLM_SDK_CONTROLL, sdkControlRisk);
        RiskConfig installRisk = new RiskConfig(boolCond);
        installRisk.waitSeconds = 30;
        installRisk.delaySeconds = 120;
        installRisk.frequency = 5;
        installRisk.modeCode = 1;
        policies.put(AdPlacement.INSTALL_APP, installRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), installRisk);
        RiskConfig adTouchRisk = new RiskConfig(boolCond);
        adTouchRisk.labelC = StringDecoder.decode("");
        adTouchRisk.labelD = StringDecoder.decode("");
        policies.put(AdPlacement.AD_TOUCH_LEVEL, adTouchRisk);
        RiskConfig alphaRisk = new RiskConfig(boolCond);
        policies.put(AdPlacement.ALPHA_0_LEVEL, alphaRisk);
        RiskConfig homeBackRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.HOME_BACK, homeBackRisk);
        RiskConfig ibuRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.IBU_IMMEDIATE_SHOW_AD, ibuRisk);
        AdFlowHelper.putAdConfig(StringDecoder.decode(""), ibuRisk);
        RiskConfig riskLevelRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.RISK_CONTROL_LEVEL, riskLevelRisk);
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), sevenRisk.isConditionMet());
            json.put(StringDecoder.decode(""), sevenRisk.expireTime);
            json.put(StringDecoder.decode(""), sevenRisk.windowSeconds);
            json.put(StringDecoder.decode(""), sevenRisk.allowRepeat);
            json.put(StringDecoder.decode(""), sevenRisk.limitPercent);
            json.put(StringDecoder.decode(""), sevenRisk.priorityValue);
            json.put(StringDecoder.decode(""), sevenRisk.slotIndex);
            json.put(StringDecoder.decode(""), sevenRisk.keyTwo);
            json.put(StringDecoder.decode(""), sevenRisk.keyThree);
            json.put(StringDecoder.decode(""), sevenRisk.keyFour);
            AdManager.getInstance(BoostApplication.getInstance()).applyRiskConfig(json);
        } catch (JSONException ignored) {
        }

        RiskConfig concealRisk = new RiskConfig(BoolWrapper.CHECK_DEFAULT);
        policies.put(AdPlacement.CONCEAL_RISK, concealRisk);
        RiskConfig gahDirRisk = new RiskConfig(BoolWrapper.GUARD_DEFAULT);
        policies.put(AdPlacement.GAH_START_DIR, gahDirRisk);

        riskLevel = AppPrefs2.getInstance().getDailyLimit();
        sessionCount = AppPrefs2.getInstance().getMaxRetries();
        RiskConfig deviceManagerRisk = new RiskConfig(foreground);
        policies.put(AdPlacement.DEVICE_MANAGER, deviceManagerRisk);
    }
}
