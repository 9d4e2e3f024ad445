package app.core;

import java.util.HashMap;
import java.util.Map;

/** The risk policy of each scene flow, by the flow's key. */
public class AdFlowHelper {
    private static final Map<String, RiskManager.RiskConfig> configs = new HashMap<>();

    public static void putAdConfig(String key, RiskManager.RiskConfig config) {
        configs.put(key, config);
    }
}
