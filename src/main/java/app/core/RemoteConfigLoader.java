package app.core;

import com.app.booster.app.BoostApplication;

import org.json.JSONObject;

import java.util.ArrayList;

/** Applies the remote config saved by ConfigSync to the app's settings and policies. */
public class RemoteConfigLoader {
    public static final String TAG = "RemoteConfig";

    /** Applies the saved switches of the device's config to the settings. */
    public static void applyConfig(String deviceToken, boolean force) {
        JSONObject switches = ConfigStore.getInstance(BoostApplication.getInstance()).getSwitches();
        AppLog.log(TAG, "apply config for " + deviceToken + ", force " + force);
        ConfigParser.applyConfig(switches);
        ConfigParser.applyExtendedConfig(switches);
    }

    /** Applies the saved config again. */
    public static void reloadCachedConfig() {
        applyConfig(AdPolicy.getDeviceToken(), true);
        applyCachedBlockList();
    }

    /** Puts the listed ids of the saved config into the risk whitelist. */
    public static void applyCachedBlockList() {
        JSONObject switches = ConfigStore.getInstance(BoostApplication.getInstance()).getSwitches();
        RemoteConfig config = switches == null ? null : RemoteConfig.parse(switches.toString());
        if (config != null) {
            RiskManager.getWhitelist().addItems(new ArrayList<>(config.listKeys));
        }
    }
}
