package app.core;


import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RiskControl {
    public static final String TRIGGER_ENABLED_KEY = StringDecoder.decode("");

    public static final String RETRY_COUNT_KEY = StringDecoder.decode("");

    public static final String KEY_F = StringDecoder.decode("");

    public static final String KEY_G = StringDecoder.decode("");

    public static final String KEY_H = StringDecoder.decode("");

    public static final String KEY_I = StringDecoder.decode("");

    public static final String KEY_J = StringDecoder.decode("");

    public static final String KEY_K = StringDecoder.decode("");

    public static final String KEY_L = StringDecoder.decode("");

    public static final String KEY_M = StringDecoder.decode("");

    public static final String KEY_N = StringDecoder.decode("");

    public static final String KEY_O = StringDecoder.decode("");

    public static final String KEY_P = StringDecoder.decode("");

    public static final String KEY_Q = StringDecoder.decode("");

    public static final String KEY_R = StringDecoder.decode("");

    public static final String RISK_SET_KEY = StringDecoder.decode("");

    private static final List<String> pendingEvents = new CopyOnWriteArrayList<>();
    public static final long HOUR_MILLIS = 3600000L;
    public static final String KEY_A = StringDecoder.decode("");

    public static Set<String> getRiskSet() {
        return PrefsStore3.getInstance().getStringSet(RISK_SET_KEY);
    }

    public static int getRiskLevel() {
        RiskManager.RiskConfig config = RiskManager.getPolicy(AdConfig2.AdPlacement.RISK_CONTROL_LEVEL);
        if (!config.isConditionMet()) {
            return 0;
        }

        Map<String, Integer> tagCounts = config.tagCountsA;
        if (tagCounts.isEmpty()) {
            return 0;
        }

        int maxWeight = 0;
        Set<String> currentRiskSet = getRiskSet();

        for (String tag : currentRiskSet) {
            if (!tagCounts.containsKey(tag)) {
                continue;
            }
            Integer weight = (Integer) tagCounts.getOrDefault(tag, 0);
            if (weight != null && weight > maxWeight) {
                maxWeight = weight;
            }
            // 3 is the highest level, no need to look further
            if (maxWeight == 3) {
                return 3;
            }
        }

        return maxWeight;
    }

    public static void addRiskSetEntry(String key) {
        Analytics.getInstance().logEvent(key);
        Set<String> riskSet = getRiskSet();
        riskSet.add(key);
        PrefsStore3.getInstance().putStringSet(RISK_SET_KEY, riskSet);
    }

    public static void recordRiskEvent(String eventKey) {
        if (pendingEvents.contains(eventKey)) {
            return;
        }

        pendingEvents.add(eventKey);

        if (PrefsStore3.getInstance().getInt(TRIGGER_ENABLED_KEY, 0) == 1) {
            // Only counted within the first hour after the reference time
            if (System.currentTimeMillis() - AppPrefs.getInstance().getFirstLaunchTime() <= HOUR_MILLIS) {
                int retryCount = PrefsStore3.getInstance().getInt(RETRY_COUNT_KEY, 0) + 1;
                PrefsStore3.getInstance().putInt(RETRY_COUNT_KEY, retryCount);

                String encodedStage = null;
                if (retryCount == 3) {
                    encodedStage = "DTtOPF06UjFL";
                } else if (retryCount == 5) {
                    encodedStage = "DTtOPF06VDFL";
                } else if (retryCount == 7) {
                    encodedStage = "DTtOPF06VjFL";
                } else if (retryCount == 9) {
                    encodedStage = "DTtOPF06WDFL";
                }

                if (encodedStage != null) {
                    addRiskSetEntry(StringDecoder.decode(encodedStage));
                }
            }
        }
    }

    public interface RiskKeys {
        String KEY_A = StringDecoder.decode("");
        String KEY_B = StringDecoder.decode("");
        String KEY_C = StringDecoder.decode("");
        String KEY_D = StringDecoder.decode("");
        String KEY_E = StringDecoder.decode("");
        String KEY_F = StringDecoder.decode("");
        String KEY_G = StringDecoder.decode("");
        String KEY_H = StringDecoder.decode("");
        String KEY_I = StringDecoder.decode("");
        String KEY_J = StringDecoder.decode("");
        String KEY_K = StringDecoder.decode("");
        String KEY_L = StringDecoder.decode("");
        String KEY_M = StringDecoder.decode("");
        String KEY_N = StringDecoder.decode("");
        String KEY_O = StringDecoder.decode("");
        String KEY_P = StringDecoder.decode("");
        String KEY_Q = StringDecoder.decode("");
        String KEY_R = StringDecoder.decode("");
        String KEY_S = StringDecoder.decode("");
        String KEY_T = StringDecoder.decode("");
        String KEY_U = StringDecoder.decode("");
        String KEY_V = StringDecoder.decode("");
    }
}
