package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;
import com.google.gson.Gson;

public class AdPolicy {
    private static final String prefsFileName = StringDecoder.decode("");

    private static final String authToken = StringDecoder.decode("");
    private static final String lastSyncTime = StringDecoder.decode("");
    private static final String secondaryPrefsName = StringDecoder.decode("");
    private static final String hasAcceptedTerms = StringDecoder.decode("");
    private static final String lastUpdateTime = StringDecoder.decode("");
    private static final String showOnboarding = StringDecoder.decode("");
    private static final String showIntro = StringDecoder.decode("");
    private static final String notificationsEnabled = StringDecoder.decode("");
    private static final String sessionStartTime = StringDecoder.decode("");
    private static final String installTime = StringDecoder.decode("");
    private static final String lastVersionCode = StringDecoder.decode("");
    private static final String lastCheckTime = StringDecoder.decode("");
    private static final String referrerUrl = StringDecoder.decode("");
    private static final String autoScanEnabled = StringDecoder.decode("");
    private static final String pendingUrl = StringDecoder.decode("");
    private static final String scanCount = StringDecoder.decode("");
    private static final String scanCountDaily = StringDecoder.decode("");
    private static final String brightnessLevel = StringDecoder.decode("");
    private static final String volumeLevel = StringDecoder.decode("");
    private static final String perTypeCounterPrefix = StringDecoder.decode("");
    public static final String premiumUser = StringDecoder.decode("");
    public static final String lastPromptTime = StringDecoder.decode("");
    public static final String promptCount = StringDecoder.decode("");
    public static final String lastRunTime = StringDecoder.decode("");
    public static final String launchCount = StringDecoder.decode("");
    public static final String tutorialDone = StringDecoder.decode("");
    public static final String rated = StringDecoder.decode("");
    public static final String lastDeviceId = StringDecoder.decode("");
    private static final String dailyOpenCount = StringDecoder.decode("");
    private static final String lastReminderTime = StringDecoder.decode("");
    private static final String dailyClickCount = StringDecoder.decode("");
    private static final String dailyShownCount = StringDecoder.decode("");
    private static final String configCache = StringDecoder.decode("");
    private static final String cachedStatus = StringDecoder.decode("");
    private static final String lastActiveTime = StringDecoder.decode("");
    private static final String firstLaunchTime = StringDecoder.decode("");
    private static final String appOpenCount = StringDecoder.decode("");
    private static final String setupComplete = StringDecoder.decode("");
    private static final String lastPackageName = StringDecoder.decode("");
    private static final String lastAppName = StringDecoder.decode("");

    private static SharedPreferences defaultPrefs = BoostApplication.getInstance().getSharedPreferences(StringDecoder.decode(""), 0);
    private static SharedPreferences userPrefs = BoostApplication.getInstance().getSharedPreferences(StringDecoder.decode(""), 0);

    private static String deviceToken = StringDecoder.decode("");
    private static String installReferrer = StringDecoder.decode("");
    private static String trialActive = StringDecoder.decode("");
    private static String userEmail = StringDecoder.decode("");
    private static String initialized = StringDecoder.decode("");
    private static String locked = StringDecoder.decode("");
    private static String soundEnabled = StringDecoder.decode("");
    private static String vibrationEnabled = StringDecoder.decode("");
    private static String firstRun = StringDecoder.decode("");
    private static final String offline = "offline";
    private static final String openCount = "open_count";
    private static final String indexedTimePrefix = "indexed_time_";
    private static final String menuHidden = "menu_hidden";

    private static final AdPolicy instance = new AdPolicy();

    public static AdPolicy getInstance() {
        return instance;
    }

    /** True when ads are blocked locally: the user is ad-free. */
    public static boolean shouldDisplay() {
        return isPremiumUser();
    }

    /** True once the app went offline for the self-served ads. */
    public boolean isDisabled() {
        return defaultPrefs.getBoolean(offline, false);
    }

    public void setOffline(boolean value) {
        defaultPrefs.edit().putBoolean(offline, value).apply();
    }

    public static long getOpenCount() {
        return defaultPrefs.getLong(openCount, 0L);
    }

    public static void setOpenCount(long value) {
        defaultPrefs.edit().putLong(openCount, value).apply();
    }

    public static long getIndexedTime(int id) {
        return defaultPrefs.getLong(indexedTimePrefix + id, 0L);
    }

    public static void setIndexedTime(int id, long time) {
        defaultPrefs.edit().putLong(indexedTimePrefix + id, time).apply();
    }

    public static boolean isMenuHidden() {
        return defaultPrefs.getBoolean(menuHidden, false);
    }

    public static AdConfig getConfigCache() {
        String str = defaultPrefs.getString(configCache, "");
        return !TextUtils.isEmpty(str) ? new Gson().fromJson(str, AdConfig.class) : null;
    }

    public static void disableOnboarding() {
        defaultPrefs.edit().putBoolean(showOnboarding, false).apply();
    }

    public static int getLaunchCount() {
        return defaultPrefs.getInt(launchCount, 0);
    }

    public static void setAutoScanEnabled(boolean z) {
        defaultPrefs.edit().putBoolean(autoScanEnabled, z).apply();
    }

    public static boolean isSetupComplete() {
        return defaultPrefs.getBoolean(setupComplete, false);
    }

    public static void setTrialActive(boolean z) {
        defaultPrefs.edit().putBoolean(trialActive, z).apply();
    }

    public static long getLastCheckTime() {
        return defaultPrefs.getLong(lastCheckTime, 0L);
    }

    public static void setFirstRun(boolean z) {
        defaultPrefs.edit().putBoolean(firstRun, z).apply();
    }

    public static boolean isLocked() {
        return defaultPrefs.getBoolean(locked, false);
    }

    public static void setConfigCache(AdConfig configCache2) {
        configCache2.setCount(configCache2.getCount() + 1);
        defaultPrefs.edit().putString(configCache, new Gson().toJson(configCache2)).apply();
    }

    public static boolean isMediumRiskAllowed() {
        return isInitialized() ? isLocked() : RiskManager.getPolicy(AdConfig2.AdPlacement.MEDIUM_RISK).isConditionMet();
    }

    public static void incrementLaunchCount() {
        defaultPrefs.edit().putInt(launchCount, getLaunchCount() + 1).apply();
    }

    public static boolean isLockSaverRiskAllowed() {
        return isInitialized() ? isLocked() : RiskManager.getPolicy(AdConfig2.AdPlacement.LOCK_SAVER_RISK).isConditionMet();
    }

    public static void setLastCheckTime(long j) {
        defaultPrefs.edit().putLong(lastCheckTime, j).apply();
    }

    public static String getInstallReferrer() {
        return defaultPrefs.getString(installReferrer, "");
    }

    public static void setLocked(boolean z) {
        defaultPrefs.edit().putBoolean(locked, z).apply();
    }

    public static boolean isTutorialDone() {
        return defaultPrefs.getBoolean(tutorialDone, false);
    }

    public static void setInstallReferrer(String str) {
        defaultPrefs.edit().putString(installReferrer, str).apply();
    }

    public static boolean isSoundEnabled() {
        return defaultPrefs.getBoolean(soundEnabled, true);
    }

    public static void setNotificationsEnabled(boolean z) {
        defaultPrefs.edit().putBoolean(notificationsEnabled, z).apply();
    }

    public static boolean isRated() {
        return defaultPrefs.getBoolean(rated, false);
    }

    public static void setTutorialDone(boolean z) {
        defaultPrefs.edit().putBoolean(tutorialDone, z).apply();
    }

    public static long getFirstLaunchTime() {
        return defaultPrefs.getLong(firstLaunchTime, 0L);
    }

    public static void setSoundEnabled(boolean z) {
        defaultPrefs.edit().putBoolean(soundEnabled, z).apply();
    }

    public static int getAppOpenCount() {
        return defaultPrefs.getInt(appOpenCount, 0);
    }

    public static void setRated(boolean z) {
        defaultPrefs.edit().putBoolean(rated, z).apply();
    }

    public static long getSessionStartTime() {
        return defaultPrefs.getLong(sessionStartTime, 0L);
    }

    public static void recordFirstLaunchTime() {
        if (getFirstLaunchTime() == 0) {
            defaultPrefs.edit().putLong(firstLaunchTime, System.currentTimeMillis()).apply();
        }
    }

    public static int getScanCount() {
        return defaultPrefs.getInt(scanCount, 0);
    }

    public static void incrementAppOpenCount() {
        defaultPrefs.edit().putInt(appOpenCount, getAppOpenCount() + 1).apply();
    }

    public static int getScanCountDaily() {
        return defaultPrefs.getInt(scanCountDaily, 0);
    }

    public static void setSessionStartTime(Long l) {
        defaultPrefs.edit().putLong(sessionStartTime, l.longValue()).apply();
    }

    public static long getLastSyncTime() {
        return defaultPrefs.getLong(lastSyncTime, 0L);
    }

    public static void setScanCount(int i) {
        defaultPrefs.edit().putInt(scanCount, i).apply();
    }

    public static boolean hasAcceptedTerms() {
        return defaultPrefs.getBoolean(hasAcceptedTerms, false);
    }

    public static void setScanCountDaily(int i) {
        defaultPrefs.edit().putInt(scanCountDaily, i).apply();
    }

    public static String getAuthToken() {
        return defaultPrefs.getString(authToken, "");
    }

    public static void setLastSyncTime(long j) {
        defaultPrefs.edit().putLong(lastSyncTime, j).apply();
    }

    public static void setAuthToken(String str) {
        defaultPrefs.edit().putString(authToken, str).apply();
    }

    public static void incrementDailyOpenCount() {
        defaultPrefs.edit().putInt(dailyOpenCount, getDailyOpenCount() + 1).apply();
    }

    public static void incrementDailyShownCount() {
        defaultPrefs.edit().putInt(dailyShownCount, getDailyShownCount() + 1).apply();
    }

    public static void incrementDailyClickCount() {
        defaultPrefs.edit().putInt(dailyClickCount, getDailyClickCount() + 1).apply();
    }

    public static int getLastVersionCode() {
        return defaultPrefs.getInt(lastVersionCode, -1);
    }

    public static boolean isShowIntro() {
        return defaultPrefs.getBoolean(showIntro, true);
    }

    public static boolean isShowOnboarding() {
        return defaultPrefs.getBoolean(showOnboarding, true);
    }

    public static boolean isAutoScanEnabled() {
        return defaultPrefs.getBoolean(autoScanEnabled, true);
    }

    public static boolean isInitialized() {
        return defaultPrefs.getBoolean(initialized, false);
    }

    public static boolean isTrialActive() {
        return defaultPrefs.getBoolean(trialActive, false);
    }

    public static void setInitialized() {
        defaultPrefs.edit().putBoolean(initialized, true).apply();
    }

    public static boolean isNotificationsEnabled() {
        return defaultPrefs.getBoolean(notificationsEnabled, false);
    }

    public static long getLastActiveTime() {
        return defaultPrefs.getLong(lastActiveTime, 0L);
    }

    public static void updateLastActiveTime() {
        defaultPrefs.edit().putLong(lastActiveTime, System.currentTimeMillis()).apply();
    }

    public static int getPerTypeCounter(int key) {
        return defaultPrefs.getInt(key + perTypeCounterPrefix, 0);
    }

    public static void incrementPerTypeCounter(int key) {
        int counter = getPerTypeCounter(key);
        if (counter < 5) {
            defaultPrefs.edit().putInt(key + perTypeCounterPrefix, getPerTypeCounter(key) + 1).apply();
        }
    }

    public static AdConfig getCachedStatus() {
        String str = defaultPrefs.getString(cachedStatus, "");
        return !TextUtils.isEmpty(str) ? new Gson().fromJson(str, AdConfig.class) : null;
    }

    public static void setCachedStatus(AdConfig status) {
        status.setCount(status.getCount() + 1);
        defaultPrefs.edit().putString(cachedStatus, new Gson().toJson(status)).apply();
    }

    public static int getDailyOpenCount() {
        return defaultPrefs.getInt(dailyOpenCount, 0);
    }

    public static void setLastPromptTime(long j) {
        defaultPrefs.edit().putLong(lastPromptTime, j).apply();
    }

    public static long getLastPromptTime() {
        return defaultPrefs.getLong(lastPromptTime, 0L);
    }

    public static void setLastVersionCode(int i) {
        defaultPrefs.edit().putInt(lastVersionCode, i).commit();
    }

    public static int getPromptCount() {
        return defaultPrefs.getInt(promptCount, 0);
    }

    public static void setPromptCount(int i) {
        defaultPrefs.edit().putInt(promptCount, i).apply();
    }

    public static long getInstallTime() {
        return defaultPrefs.getLong(installTime, 0);
    }

    public static void setInstallTime(Long l) {
        defaultPrefs.edit().putLong(installTime, l.longValue()).apply();
    }

    public static boolean isPremiumUser() {
        return defaultPrefs.getBoolean(premiumUser, false);
    }

    public static void setPremiumUser(boolean z) {
        defaultPrefs.edit().putBoolean(premiumUser, z).apply();
    }

    public static float getBrightnessLevel() {
        return defaultPrefs.getFloat(brightnessLevel, 0.0f);
    }

    public static void setBrightnessLevel(float f) {
        defaultPrefs.edit().putFloat(brightnessLevel, f).apply();
    }

    public static int getVolumeLevel() {
        return defaultPrefs.getInt(volumeLevel, 50);
    }

    public static void setVolumeLevel(int i) {
        defaultPrefs.edit().putInt(volumeLevel, i).apply();
    }

    public static long getLastRunTime() {
        return defaultPrefs.getLong(lastRunTime, 0L);
    }

    public static void setLastRunTime(long j) {
        defaultPrefs.edit().putLong(lastRunTime, j).apply();
    }

    public static int getDailyShownCount() {
        return defaultPrefs.getInt(dailyShownCount, 0);
    }

    public static void setLastReminderTime(long j) {
        defaultPrefs.edit().putLong(lastReminderTime, j).apply();
    }

    public static long getLastReminderTime() {
        return defaultPrefs.getLong(lastReminderTime, 0L);
    }

    public static void setLastDeviceId(String str) {
        defaultPrefs.edit().putString(lastDeviceId, str).apply();
    }

    public static int getDailyClickCount() {
        return defaultPrefs.getInt(dailyClickCount, 0);
    }

    public static void setHasAcceptedTerms(boolean z) {
        defaultPrefs.edit().putBoolean(hasAcceptedTerms, z).apply();
    }

    public static String getLastDeviceId() {
        return defaultPrefs.getString(lastDeviceId, "");
    }

    public static void markSetupComplete() {
        defaultPrefs.edit().putBoolean(setupComplete, true).apply();
    }

    public static long getLastUpdateTime() {
        return defaultPrefs.getLong(lastUpdateTime, 0L);
    }

    public static void setLastUpdateTime(Long l) {
        defaultPrefs.edit().putLong(lastUpdateTime, l.longValue()).apply();
    }

    public static String getDeviceToken() {
        return defaultPrefs.getString(deviceToken, "");
    }

    public static void setDeviceToken(String str) {
        defaultPrefs.edit().putString(deviceToken, str).apply();
    }

    public static String getUserEmail() {
        return userPrefs.getString(userEmail, "");
    }

    public static void setUserEmail(String str) {
        userPrefs.edit().putString(userEmail, str).apply();
    }

    public static String getReferrerUrl() {
        return defaultPrefs.getString(referrerUrl, null);
    }

    public static void setReferrerUrl(String str) {
        defaultPrefs.edit().putString(referrerUrl, str).apply();
    }

    public static String getPendingUrl() {
        return defaultPrefs.getString(pendingUrl, null);
    }

    public static void setPendingUrl(String str) {
        defaultPrefs.edit().putString(pendingUrl, str).apply();
    }

    public static String getLastPackageName() {
        return defaultPrefs.getString(lastPackageName, "");
    }

    public static void setLastPackageName(String pkg) {
        defaultPrefs.edit().putString(lastPackageName, pkg).apply();
    }

    public static String getLastAppName() {
        return defaultPrefs.getString(lastAppName, "");
    }

    public static void setLastAppName(String name) {
        defaultPrefs.edit().putString(lastAppName, name).apply();
    }

    public static boolean isVibrationEnabled() {
        return defaultPrefs.getBoolean(vibrationEnabled, true);
    }

    public static void setVibrationEnabled(boolean enabled) {
        defaultPrefs.edit().putBoolean(vibrationEnabled, enabled).apply();
    }

    public static boolean isFirstRun() {
        return defaultPrefs.getBoolean(firstRun, true);
    }

    public static void disableShowIntro() {
        defaultPrefs.edit().putBoolean(showIntro, false).apply();
    }
}
