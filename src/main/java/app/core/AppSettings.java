package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.app.booster.app.BoostApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of the scene ads: the switches and values of the remote config (applied by ConfigParser), the
 * per-key ad display configs, the user's scene switches, and the counters of the scene and ad events.
 */
public class AppSettings {
    /** The ad display config of each ad key. */
    public static final Map<String, AdConfigSnapshot> configs = new HashMap<>();

    static {
        configs.put(StringDecoder.decode(""), new AdConfigSnapshot());
    }

    private static AppSettings instance;
    private int adMode;
    private long lastSplashTime;
    private boolean firstSwitch;
    private boolean secondSwitch;
    private boolean thirdSwitch;
    private boolean fourthSwitch;
    private boolean fifthSwitch;
    private boolean sixthSwitch;
    private boolean firstExtendedSwitch;
    private boolean secondExtendedSwitch;
    private long baseTime;
    private long extendedTime;
    private int baseValue;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private int fifthValue;
    private int sixthValue;
    private int seventhValue;
    private int eighthValue;
    private int ninthValue;
    private int tenthValue;
    private int eleventhValue;
    private int twelfthValue;
    private String firstText;
    private String secondText;
    private String thirdText;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    private static SharedPreferences prefs(String name) {
        return BoostApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences counters() {
        return prefs("app_settings_counters");
    }

    private static SharedPreferences flags() {
        return prefs("app_settings_flags");
    }

    private static SharedPreferences texts() {
        return prefs("app_settings_texts");
    }

    private void count(String key) {
        SharedPreferences prefs = counters();
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /** The stored text under the key. */
    public static String getString(String key, String defValue) {
        return texts().getString(key, defValue);
    }

    public String getFlowAdKey() {
        return "flow_ad_id";
    }

    /** The ad mode of the scene screens: 1 loads the banner, 0 shows the loaded one. */
    public int getAdMode() {
        return adMode;
    }

    /** The account and the load option for the placement: the defaults unless a display config overrides them. */
    public static Pair<String, Integer> resolvePair(String placement, String defaultAccount, int defaultOption) {
        return Pair.create(defaultAccount, defaultOption);
    }

    /** Records the time of the last scene splash. */
    public void recordTime(long time) {
        lastSplashTime = time;
    }

    public void recordWait() {
        count("record_wait");
    }

    public void recordFinish() {
        count("record_finish");
    }

    public void recordFinal() {
        count("record_final");
    }

    public void recordEnd() {
        count("record_end");
    }

    public void recordYield() {
        count("record_yield");
    }

    public void recordView() {
        count("record_view");
    }

    public void recordResult() {
        count("record_result");
    }

    public void recordPause() {
        count("record_pause");
    }

    public void recordNext() {
        count("record_next");
    }

    public void recordLoad() {
        count("record_load");
    }

    public void recordKey() {
        count("record_key");
    }

    public void recordJump() {
        count("record_jump");
    }

    public void recordInit() {
        count("record_init");
    }

    public void recordHold() {
        count("record_hold");
    }

    public void recordHalt() {
        count("record_halt");
    }

    public void recordGate() {
        count("record_gate");
    }

    public void recordExit() {
        count("record_exit");
    }

    public void recordDelay() {
        count("record_delay");
    }

    public void recordCancel() {
        count("record_cancel");
    }

    public void recordAlpha() {
        count("record_alpha");
    }

    public void onTwentyPercentLevel() {
        count("battery_twenty_percent");
    }

    public void onThirtyPercentLevel() {
        count("battery_thirty_percent");
    }

    public void onTenPercentLevel() {
        count("battery_ten_percent");
    }

    public void markShown() {
        count("mark_shown");
    }

    public void markScene() {
        count("mark_scene");
    }

    public void markResultShown() {
        count("mark_result_shown");
    }

    public void markResultDone() {
        count("mark_result_done");
    }

    public void markOther() {
        count("mark_other");
    }

    public void markNativeShown() {
        count("mark_native_shown");
    }

    public void markNativeDone() {
        count("mark_native_done");
    }

    public void markInterstitialShown() {
        count("mark_interstitial_shown");
    }

    public void markInterstitialDone() {
        count("mark_interstitial_done");
    }

    public void markBannerShown() {
        count("mark_banner_shown");
    }

    public void markBannerDone() {
        count("mark_banner_done");
    }

    public boolean isCleanEnabled() {
        return flags().getBoolean("clean_enabled", true);
    }

    public void setCleanEnabled(boolean enabled) {
        flags().edit().putBoolean("clean_enabled", enabled).apply();
    }

    public boolean isSpeedUpEnabled() {
        return flags().getBoolean("speed_up_enabled", true);
    }

    public void setSpeedUpEnabled(boolean enabled) {
        flags().edit().putBoolean("speed_up_enabled", enabled).apply();
    }

    public boolean isAddPackEnabled() {
        return flags().getBoolean("add_pack_enabled", true);
    }

    public void setAddPackEnabled(boolean enabled) {
        flags().edit().putBoolean("add_pack_enabled", enabled).apply();
    }

    public boolean isDelPackEnabled() {
        return flags().getBoolean("del_pack_enabled", true);
    }

    public void setDelPackEnabled(boolean enabled) {
        flags().edit().putBoolean("del_pack_enabled", enabled).apply();
    }

    public boolean isWifiEnabled() {
        return flags().getBoolean("wifi_enabled", true);
    }

    public void setWifiEnabled(boolean enabled) {
        flags().edit().putBoolean("wifi_enabled", enabled).apply();
    }

    public void setFirstSwitch(boolean value) {
        this.firstSwitch = value;
    }

    public void setSecondSwitch(boolean value) {
        this.secondSwitch = value;
    }

    public void setThirdSwitch(boolean value) {
        this.thirdSwitch = value;
    }

    public void setFourthSwitch(boolean value) {
        this.fourthSwitch = value;
    }

    public void setFifthSwitch(boolean value) {
        this.fifthSwitch = value;
    }

    public void setSixthSwitch(boolean value) {
        this.sixthSwitch = value;
    }

    public void setFirstExtendedSwitch(boolean value) {
        this.firstExtendedSwitch = value;
    }

    public void setSecondExtendedSwitch(boolean value) {
        this.secondExtendedSwitch = value;
    }

    public void setBaseTime(long value) {
        this.baseTime = value;
    }

    public void setExtendedTime(long value) {
        this.extendedTime = value;
    }

    public void setBaseValue(int value) {
        this.baseValue = value;
    }

    public void setFirstValue(int value) {
        this.firstValue = value;
    }

    public void setSecondValue(int value) {
        this.secondValue = value;
    }

    public void setThirdValue(int value) {
        this.thirdValue = value;
    }

    public void setFourthValue(int value) {
        this.fourthValue = value;
    }

    public void setFifthValue(int value) {
        this.fifthValue = value;
    }

    public void setSixthValue(int value) {
        this.sixthValue = value;
    }

    public void setSeventhValue(int value) {
        this.seventhValue = value;
    }

    public void setEighthValue(int value) {
        this.eighthValue = value;
    }

    public void setNinthValue(int value) {
        this.ninthValue = value;
    }

    public void setTenthValue(int value) {
        this.tenthValue = value;
    }

    public void setEleventhValue(int value) {
        this.eleventhValue = value;
    }

    public void setTwelfthValue(int value) {
        this.twelfthValue = value;
    }

    public void setFirstText(String value) {
        this.firstText = value;
    }

    public void setSecondText(String value) {
        this.secondText = value;
    }

    public void setThirdText(String value) {
        this.thirdText = value;
    }

    /** The display style of a scene ad. */
    public enum AdStyle {
        AB_STYLE_05
    }

    /** How the ad of one key is shown. */
    public static class AdConfigSnapshot {
        /** 1: always shown; 2: shown unless the user is ad-free. */
        public int displayMode = 2;
        public int showType;
        public float closeDelaySeconds;
        public int intValue;
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public int getIntValue() {
            return intValue;
        }
    }
}
