package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of ad positions: the placement ids used by the screens, the position type of each id,
 * and the risk placement ({@link AdPlacement}) whose policy gates it.
 */
public class AdConfig2 {

    /** The ad placements that carry a risk policy (see RiskManager). */
    public enum AdPlacement {
        AB_FULL_SCREEN_RISK, AB_NATIVE, AD_TOUCH_LEVEL, ALPHA_0_LEVEL, APP_EXIT, CONCEAL_RISK, CONNECT_MOBILE_NETWORK,
        DEVICE_MANAGER, EIGHT_RISK, EMPTY_SCENE, EXIT_APP_DIALOG, FIVE_RISK, GAH_START_DIR, HIGHPRICE_UNLOCK_CLEAN,
        HIGH_RISK, HOME_BACK, HOME_INTERSTITIAL_LEVEL, IBU_IMMEDIATE_SHOW_AD, IMAGE_RECOVERY, INSTALL_APP, LOCK_APP,
        LOCK_SAVER_RISK, LOW_BATTERY, LOW_BATTERY_FAST, LOW_BATTERY_FULL_SCREEN_RISK, LOW_RISK, MEDIUM_RISK,
        MEMORY_TOO_MUCH, MINI_RENDERED_LEVEL, NO_RISK, OUTER_INTERSTITIAL_RISK, PACKAGE_ADD_FULL_SCREEN_RISK,
        PACKAGE_DEL_FULL_SCREEN_RISK, PACK_ADD_NATIVE, PACK_DEL_NATIVE, PAGE_RETRY_START_RISK, RECHARGE_PROTECT,
        RECHARGE_SCREEN_SAVER, RISK_CONTROL_LEVEL, SEVEN_RISK, SIX_RISK, SPLAH_RISK, STORAGE_GROWTH_FAST,
        SZLM_SDK_CONTROLL, UNLOCK_BOOT_APP, UNLOCK_FULL_SCREEN_RISK, VIDEO_RISK, WIFI_FULL_SCREEN_RISK, WIFI_NATIVE,
        WIFI_RESULT_LEVEL
    }

    /** Position id to its position type (splash, reward, feed, interstitial...). */
    public static final Map<String, String> positionMap = new HashMap<>();
    /** Position id to the placement whose risk policy gates it; the loaders read it under their own names. */
    public static final Map<String, AdPlacement> placementMap = Scheduler.riskLevels;
    public static final Map<String, AdPlacement> slotConfigs = placementMap;
    public static final Map<String, AdPlacement> placements = placementMap;
    public static final Map<String, AdPlacement> AdPlacementMap = placementMap;

    private static final AdConfig2 instance = new AdConfig2();

    private final String mainSid = StringDecoder.decode("");
    private final String primarySlotId = StringDecoder.decode("");
    private final String secondarySlotId = StringDecoder.decode("");
    private final String defaultPosition = StringDecoder.decode("");
    private final String placementId = StringDecoder.decode("");
    private final String adId = StringDecoder.decode("");
    private final String currentAdKey = StringDecoder.decode("");
    private final String position = StringDecoder.decode("");

    public static AdConfig2 getInstance() {
        return instance;
    }

    public static AdConfig2 getCurrent() {
        return instance;
    }

    public String getMainSid() {
        return mainSid;
    }

    public String getPrimarySlotId() {
        return primarySlotId;
    }

    public String getSecondarySlotId() {
        return secondarySlotId;
    }

    public String getDefaultPosition() {
        return defaultPosition;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCurrentAdKey() {
        return currentAdKey;
    }

    public String getPosition() {
        return position;
    }
}
