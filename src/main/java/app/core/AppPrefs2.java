package app.core;

import com.app.booster.app.BoostApplication;

import java.util.Set;

/** The app's counters, times and flags (launches, boosts, cleans, guides, ads, reports). */
public class AppPrefs2 extends PrefsStore {

    private static AppPrefs2 instance;

    private AppPrefs2() {
        super(BoostApplication.getInstance());
    }

    public static synchronized AppPrefs2 getInstance() {
        if (instance == null) {
            instance = new AppPrefs2();
        }
        return instance;
    }

    private static AppPrefs2 prefs() {
        return getInstance();
    }

    public static long getHeartbeatTime() {
        return prefs().getLong("heartbeat_time", 0);
    }

    public static void setHeartbeatTime(long value) {
        prefs().putLong("heartbeat_time", value);
    }

    public static long getLastCheckTime() {
        return prefs().getLong("last_check_time", 0);
    }

    public static void setLastCheckTimeValue(long value) {
        prefs().putLong("last_check_time", value);
    }

    public static long getLastSyncWindowStatic() {
        return prefs().getLong("last_sync_window", 0);
    }

    public static void setLastSyncWindow(long value) {
        prefs().putLong("last_sync_window", value);
    }

    public static int getRetryCount() {
        return prefs().getInt("retry_count", 0);
    }

    public static void setRetryCountValue(int value) {
        prefs().putInt("retry_count", value);
    }

    public static long getTimestampMark() {
        return prefs().getLong("timestamp_mark", 0);
    }

    public static void setTimestampMark(long value) {
        prefs().putLong("timestamp_mark", value);
    }

    public static boolean isConsentGiven() {
        return prefs().getBoolean("consent", false);
    }

    public static void setConsent(boolean value) {
        prefs().putBoolean("consent", value);
    }

    public long getDailyBudget() {
        return getLong("daily_budget", 0);
    }

    public void setDailyBudgetValue(long value) {
        putLong("daily_budget", value);
    }

    public void setDailyBudgetMs(long value) {
        putLong("daily_budget_time", value);
    }

    public int getDailyLimit() {
        return getInt("daily_limit", 0);
    }

    public void setDailyLimit(int value) {
        putInt("daily_limit", value);
    }

    public int getDayCounter() {
        return getInt("day_counter", 0);
    }

    public void setDayCounter(int value) {
        putInt("day_counter", value);
    }

    public int getInterstitialCounter() {
        return getInt("interstitial_counter", 0);
    }

    public void setInterstitialCounter(int value) {
        putInt("interstitial_counter", value);
    }

    public long getLastActiveTime() {
        return getLong("last_active_time", 0);
    }

    public long getLastAppOpenTime() {
        return getLong("last_app_open_time", 0);
    }

    public long getLastBackupTime() {
        return getLong("last_backup_time", 0);
    }

    public long getLastBatterySaveTime() {
        return getLong("last_battery_save_time", 0);
    }

    public void setLastBatterySaveTime(long value) {
        putLong("last_battery_save_time", value);
    }

    public long getLastBoostTime() {
        return getLong("last_boost_time", 0);
    }

    public void setCleanupMs(long value) {
        putLong("last_boost_time", value);
    }

    public int getLastCleanupCount() {
        return getInt("cleanup_count", 0);
    }

    public void setStartCount(int value) {
        putInt("cleanup_count", value);
    }

    public long getLastCoolTime() {
        return getLong("last_cool_time", 0);
    }

    public void setLastCoolTime(long value) {
        putLong("last_cool_time", value);
    }

    public long getLastLaunchTime() {
        return getLong("last_launch_time", 0);
    }

    public void setLastLaunchTime(long value) {
        putLong("last_launch_time", value);
    }

    public long getLastNotificationPromptTime() {
        return getLong("last_notification_prompt_time", 0);
    }

    public void setLastSeenTime(long value) {
        putLong("last_notification_prompt_time", value);
    }

    public long getLastOpenTime() {
        return getLong("last_open_time", 0);
    }

    public long getLastPingMs() {
        return getLong("cleaned_size", 0);
    }

    public void setLastPingMs(long value) {
        putLong("cleaned_size", value);
    }

    public long getLastRunTime() {
        return getLong("last_run_time", 0);
    }

    public void setLastRunTime(long value) {
        putLong("last_run_time", value);
    }

    public int getLaunchCount() {
        return getInt("launch_count", 0);
    }

    public void setLaunchCount(int value) {
        putInt("launch_count", value);
    }

    public int getMaxRetries() {
        return getInt("max_retries", 0);
    }

    public void setMaxRetries(int value) {
        putInt("max_retries", value);
    }

    public int getPageIndex() {
        return getInt("page_index", 0);
    }

    public void setPageIndex(int value) {
        putInt("page_index", value);
    }

    public int getPendingCpuTemp() {
        return getInt("pending_cpu_temp", 0);
    }

    public int getPendingMemory() {
        return getInt("pending_memory", 0);
    }

    public long getRefreshTime() {
        return getLong("refresh_time", 0);
    }

    public void setRefreshTime(long value) {
        putLong("refresh_time", value);
    }

    public long getReportTime() {
        return getLong("report_time", 0);
    }

    public void setReportTime(long value) {
        putLong("report_time", value);
    }

    public int getRunCount() {
        return getInt("run_count", 0);
    }

    public long getSessionStart() {
        return getLong("session_start", 0);
    }

    public int getSortOrder() {
        return getInt("sort_order", 0);
    }

    public void setSortOrder(int value) {
        putInt("sort_order", value);
    }

    public int getVersionCode() {
        return getInt("version_code", 0);
    }

    public void setAppVersion(int value) {
        putInt("version_code", value);
    }

    public long getVersionTimestamp() {
        return getLong("version_timestamp", 0);
    }

    public void setVersionStamp(long value) {
        putLong("version_timestamp", value);
    }

    public void setVersionTag(long value) {
        putLong("version_tag", value);
    }

    public boolean hasPendingDeviceReport() {
        return getBoolean("pending_device_report", false);
    }

    public void setHasPendingDeviceReport(boolean value) {
        putBoolean("pending_device_report", value);
    }

    public boolean isFirstRunDone() {
        return getBoolean("first_run_done", false);
    }

    public boolean isGuideEnabled() {
        return getBoolean("guide_enabled", false);
    }

    public boolean isGuideReady() {
        return getBoolean("guide_ready", false);
    }

    public boolean isGuideShown() {
        return getBoolean("guide_shown", false);
    }

    public void setGuidePending(boolean value) {
        putBoolean("guide_shown", value);
    }

    public boolean isJunkCleaned() {
        return getBoolean("junk_cleaned", false);
    }

    public boolean isOptOut() {
        return getBoolean("opt_out", false);
    }

    public void setOptOut(boolean value) {
        putBoolean("opt_out", value);
    }

    public boolean isPermissionGranted() {
        return getBoolean("permission_granted", false);
    }

    public void setPermissionGranted(boolean value) {
        putBoolean("permission_granted", value);
    }

    public boolean isRatingDone() {
        return getBoolean("rating_done", false);
    }

    public void setRatingDone(boolean value) {
        putBoolean("rating_done", value);
    }

    public boolean isTimerPaused() {
        return getBoolean("timer_paused", false);
    }

    public boolean isUserOptIn() {
        return getBoolean("user_opt_in", false);
    }

    public void setUserOptIn(boolean value) {
        putBoolean("user_opt_in", value);
    }

    public void setLaunchPending(boolean value) {
        putBoolean("launch_pending", value);
    }

    public void setMainShown(boolean value) {
        putBoolean("main_shown", value);
    }

    public void setOffline(boolean value) {
        putBoolean("offline", value);
    }

    public void setPendingAdReturn(boolean value) {
        putBoolean("pending_ad_return", value);
    }

    public void setPremium(boolean value) {
        putBoolean("premium", value);
    }

    public String getAccountToken() {
        return getString("cleaned_size_text", "");
    }

    public void setAccountToken(String value) {
        putString("cleaned_size_text", value);
    }

    public long getInstallTime() {
        return getLong("install_time", 0);
    }

    public void setInstallTime(long value) {
        putLong("install_time", value);
    }

    public long getLastScanTime() {
        return getLong("last_scan_time", 0);
    }

    public void setLastScanTime(long value) {
        putLong("last_scan_time", value);
    }

    public int getLaunchMode() {
        return getInt("launch_mode", 0);
    }

    public boolean isTutorialShown() {
        return getBoolean("tutorial_shown", false);
    }

    public void setTutorialShownFlag(boolean value) {
        putBoolean("tutorial_shown", value);
    }

    public int getPendingCount() {
        return getInt("pending_count", 0);
    }

    public void setPendingCount(int value) {
        putInt("pending_count", value);
    }

    public static boolean isFlagTenth() {
        return prefs().getBoolean("flag_tenth", false);
    }

    public static void setFlagTenth() {
        prefs().putBoolean("flag_tenth", true);
    }

    public long getLastPingTime() {
        return getLong("last_ping_time", 0);
    }

    public void markPing() {
        putLong("last_ping_time", System.currentTimeMillis());
    }

    public boolean isIntroSeen() {
        return getBoolean("intro_seen", false);
    }

    public void markIntroSeen() {
        putBoolean("intro_seen", true);
    }

    public boolean isPermissionPrompted() {
        return getBoolean("permission_hint_shown", false);
    }

    public void markHintShown() {
        putBoolean("permission_hint_shown", true);
    }

    public void setLastDismissTime() {
        putLong("last_dismiss_time", System.currentTimeMillis());
    }

    /** Packages the boost leaves alone. */
    public Set<String> getIgnoredPackages() {
        return getStringSet("ignored_packages");
    }

    /** Shared preferences hold no cache of their own: nothing to reload. */
    public void refresh() {
    }
}
