package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    private static final String firstSwitchKey = StringDecoder.decode("");
    private static final String secondSwitchKey = StringDecoder.decode("");
    private static final String baseTimeKey = StringDecoder.decode("");
    private static final String baseValueKey = StringDecoder.decode("");
    private static final String thirdSwitchKey = StringDecoder.decode("");
    private static final String fourthSwitchKey = StringDecoder.decode("");
    private static final String fifthSwitchKey = StringDecoder.decode("");
    private static final String sixthSwitchKey = StringDecoder.decode("");
    public static boolean enabled = false;
    public static long deadlineMillis = 1893427200000L;
    public static int firstStep = 1;
    public static int secondStep = 4;
    public static int thirdStep = 5;
    public static int fourthStep = 5;
    public static int fifthStep = 5;

    public static void applyConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        AppSettings appSettings = AppSettings.getInstance();
        try {
            appSettings.setFirstSwitch(config.getBoolean(firstSwitchKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setSecondSwitch(config.getBoolean(secondSwitchKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setBaseTime(config.getLong(baseTimeKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setBaseValue(config.getInt(baseValueKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setThirdSwitch(config.getBoolean(thirdSwitchKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setFourthSwitch(config.getBoolean(fourthSwitchKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setFifthSwitch(config.getBoolean(fifthSwitchKey));
        } catch (JSONException ignored) {
        }
        try {
            appSettings.setSixthSwitch(config.getBoolean(sixthSwitchKey));
        } catch (JSONException ignored) {
        }
    }

    public static void applyExtendedConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        AppLog.print(StringDecoder.decode("") + config.toString());
        AppSettings appSettings = AppSettings.getInstance();
        try {
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setFirstExtendedSwitch(config.getBoolean(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setExtendedTime(config.getLong(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setFirstValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setSecondValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setThirdValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setFourthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setFifthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setSixthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setSeventhValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setEighthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setSecondExtendedSwitch(config.getBoolean(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setNinthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setTenthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setEleventhValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setTwelfthValue(config.getInt(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setFirstText(config.getString(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setSecondText(config.getString(StringDecoder.decode("")));
            }
            if (config.has(StringDecoder.decode(""))) {
                appSettings.setThirdText(config.getString(StringDecoder.decode("")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
