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
        return prefs(StringDecoder.decode(""));
    }

    private static SharedPreferences flags() {
        return prefs(StringDecoder.decode(""));
    }

    private static SharedPreferences texts() {
        return prefs(StringDecoder.decode(""));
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
        return StringDecoder.decode("");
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
        count(StringDecoder.decode(""));
    }

    public void recordFinish() {
        count(StringDecoder.decode(""));
    }

    public void recordFinal() {
        count(StringDecoder.decode(""));
    }

    public void recordEnd() {
        count(StringDecoder.decode(""));
    }

    public void recordYield() {
        count(StringDecoder.decode(""));
    }

    public void recordView() {
        count(StringDecoder.decode(""));
    }

    public void recordResult() {
        count(StringDecoder.decode(""));
    }

    public void recordPause() {
        count(StringDecoder.decode(""));
    }

    public void recordNext() {
        count(StringDecoder.decode(""));
    }

    public void recordLoad() {
        count(StringDecoder.decode(""));
    }

    public void recordKey() {
        count(StringDecoder.decode(""));
    }

    public void recordJump() {
        count(StringDecoder.decode(""));
    }

    public void recordInit() {
        count(StringDecoder.decode(""));
    }

    public void recordHold() {
        count(StringDecoder.decode(""));
    }

    public void recordHalt() {
        count(StringDecoder.decode(""));
    }

    public void recordGate() {
        count(StringDecoder.decode(""));
    }

    public void recordExit() {
        count(StringDecoder.decode(""));
    }

    public void recordDelay() {
        count(StringDecoder.decode(""));
    }

    public void recordCancel() {
        count(StringDecoder.decode(""));
    }

    public void recordAlpha() {
        count(StringDecoder.decode(""));
    }

    public void onTwentyPercentLevel() {
        count(StringDecoder.decode(""));
    }

    public void onThirtyPercentLevel() {
        count(StringDecoder.decode(""));
    }

    public void onTenPercentLevel() {
        count(StringDecoder.decode(""));
    }

    public void markShown() {
        count(StringDecoder.decode(""));
    }

    public void markScene() {
        count(StringDecoder.decode(""));
    }

    public void markResultShown() {
        count(StringDecoder.decode(""));
    }

    public void markResultDone() {
        count(StringDecoder.decode(""));
    }

    public void markOther() {
        count(StringDecoder.decode(""));
    }

    public void markNativeShown() {
        count(StringDecoder.decode(""));
    }

    public void markNativeDone() {
        count(StringDecoder.decode(""));
    }

    public void markInterstitialShown() {
        count(StringDecoder.decode(""));
    }

    public void markInterstitialDone() {
        count(StringDecoder.decode(""));
    }

    public void markBannerShown() {
        count(StringDecoder.decode(""));
    }

    public void markBannerDone() {
        count(StringDecoder.decode(""));
    }

    public boolean isCleanEnabled() {
        return flags().getBoolean(StringDecoder.decode(""), true);
    }

    public void setCleanEnabled(boolean enabled) {
        flags().edit().putBoolean(StringDecoder.decode(""), enabled).apply();
    }

    public boolean isSpeedUpEnabled() {
        return flags().getBoolean(StringDecoder.decode(""), true);
    }

    public void setSpeedUpEnabled(boolean enabled) {
        flags().edit().putBoolean(StringDecoder.decode(""), enabled).apply();
    }

    public boolean isAddPackEnabled() {
        return flags().getBoolean(StringDecoder.decode(""), true);
    }

    public void setAddPackEnabled(boolean enabled) {
        flags().edit().putBoolean(StringDecoder.decode(""), enabled).apply();
    }

    public boolean isDelPackEnabled() {
        return flags().getBoolean(StringDecoder.decode(""), true);
    }

    public void setDelPackEnabled(boolean enabled) {
        flags().edit().putBoolean(StringDecoder.decode(""), enabled).apply();
    }

    public boolean isWifiEnabled() {
        return flags().getBoolean(StringDecoder.decode(""), true);
    }

    public void setWifiEnabled(boolean enabled) {
        flags().edit().putBoolean(StringDecoder.decode(""), enabled).apply();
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
