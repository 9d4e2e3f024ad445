package app.core;

import java.util.HashMap;

public class Scheduler {
    public static HashMap<String, AdConfig2.AdPlacement> riskLevels = new HashMap<>();
    private static final String keyFive = StringDecoder.decode("");
    private static final String keyFour = StringDecoder.decode("");
    private static final String keyOne = StringDecoder.decode("");
    private static final String keyThree = StringDecoder.decode("");
    private static final String keyTwo = StringDecoder.decode("");

    public static void registerNoRiskKeys() {
        AdConfig2.AdPlacement noRisk = AdConfig2.AdPlacement.NO_RISK;
        Scheduler.riskLevels.put(keyOne, noRisk);
        Scheduler.riskLevels.put(keyTwo, noRisk);
        Scheduler.riskLevels.put(keyThree, noRisk);
        Scheduler.riskLevels.put(keyFour, noRisk);
        Scheduler.riskLevels.put(keyFive, noRisk);
    }
}
