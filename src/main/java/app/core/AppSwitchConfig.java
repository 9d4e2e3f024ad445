package app.core;

import android.text.TextUtils;

/**
 * Holds flag strings and a feature config that together decide whether {@link #canRun()} passes.
 */
public class AppSwitchConfig {

    public ItemList config;

    public Boolean forceOn;
    public Boolean forceOff;
    public Boolean debugMode;
    public String phoneFlags;
    public String tabletFlags;

    private boolean checkPhoneFlags() {
        if (!NetworkStateMonitor.isNetworkAvailable()) {
            return false;
        }
        if (TextUtils.isEmpty(phoneFlags)) {
            return true;
        }
        if (phoneFlags.length() < 4) {
            return false;
        }

        // One character per network state; '1' enables it
        char charCN = phoneFlags.charAt(0);
        char charWifi = phoneFlags.charAt(1);
        char charMobile = phoneFlags.charAt(2);
        char charOthers = phoneFlags.charAt(3);

        if (NetworkStateMonitor.isMobile()) {
            return charMobile == '1';
        } else if (NetworkStateMonitor.isOtherNetwork()) {
            return charOthers == '1';
        } else if (NetworkStateMonitor.isWifi()) {
            return charWifi == '1';
        }
        return charCN == '1';
    }


    private boolean checkTabletFlags() {
        if (!NetworkStateMonitor.isNetworkAvailable()) {
            return false;
        }
        if (TextUtils.isEmpty(tabletFlags)) {
            return true;
        }
        if (tabletFlags.length() < 3) {
            return false;
        }

        char charCN = tabletFlags.charAt(1);
        char charOthers = tabletFlags.charAt(2);
        if (NetworkStateMonitor.isDomestic()) {
            return charCN == '1';
        }
        return charOthers == '1';
    }

    private boolean checkPermissionsOk() {
        return true;
    }

    private boolean checkNetworkOk() {
        return true;
    }

    private boolean checkStorageOk() {
        return true;
    }

    /**
     * Passes when no feature config is set; otherwise the config decides.
     */
    private boolean checkConfigOk() {
        ItemList config = this.config;
        if (config == null) {
            return true;
        }
        return config.containsEmptyEntry();
    }

    /**
     * Checks if application can run.
     *
     * @return True if all conditions are met.
     */
    public boolean canRun() {
        if (!checkPhoneFlags()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        if (!checkTabletFlags()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        if (!checkPermissionsOk()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        if (!checkNetworkOk()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        if (!checkStorageOk()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        if (!checkConfigOk()) {
            if (BuildConfig.brandMatches) {
                DebugLogger.e(StringDecoder.decode(""));
            }
            return false;
        }
        return true;
    }
}
